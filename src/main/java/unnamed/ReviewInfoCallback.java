/*
 * Finishes the in-app review flow once the request for review info settles. On success, a holder
 * with no pending intent yields a Completer that is finished on the spot; otherwise the Play Core
 * wrapper activity is started with the confirmation intent and a result receiver, and that
 * receiver's task is used. In both cases a failure listener that only logs is attached, and the
 * prompter's finishPrompt is called. On failure the app's store listing is opened instead, and
 * finishPrompt still runs.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

class ReviewInfoCallback implements FutureCallback {
    final RatingPrompter flow;
    final StackOverviewFragment fragment;

    @Override
    public final void onNext(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        Object completer;
        Void unused = (Void) obj;
        PendingIntentHolder pendingIntentHolder = (PendingIntentHolder) obj2;
        Object reviewService = this.flow.reviewManager;
        Activity activity = fragment.getActivity();
        // With nothing to launch, the Completer is completed in place with a null result under its
        // lock, and its listeners are flushed, so the listener added below sees a finished task.
        if (pendingIntentHolder.hasNoIntent()) {
            Completer task = new Completer(null);
            completer = task;
            synchronized (task.lock) {
                // checkNotComplete stops the same task from being completed twice.
                task.checkNotComplete();
                task.complete = true;
                task.result = null;
            }
            task.listeners.flush(task);
        } else {
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", pendingIntentHolder.getPendingIntent());
            // The decor view's current system UI visibility is passed along in the window_flags
            // extra.
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            TaskSource taskSource = new TaskSource((char[]) null);
            // The receiver is built with the review service's handler and with taskSource, whose
            // task becomes the completer below.
            intent.putExtra("result_receiver", new ResultReceiverImpl(((ReviewService) reviewService).handler, taskSource, null));
            activity.startActivity(intent);
            completer = taskSource.task;
        }
        ((Completer) completer).addOnFailureListener(ReviewLaunchErrorHandler.INSTANCE);
        // finishPrompt runs right after the launch returns, not after the user closes the review
        // dialog.
        this.flow.finishPrompt();
    }

    @Override
    public final void onFailure(Object obj, Throwable th) {
        Void unused = (Void) obj;
        openPlayStore(th);
    }

    /**
     * The third argument is not used.
     */
    public ReviewInfoCallback(RatingPrompter ratingPrompter, StackOverviewFragment fragment, byte[] unused) {
        this.flow = ratingPrompter;
        this.fragment = fragment;
    }

    /**
     * The VIEW intent is limited to the store app's package. If that app is absent,
     * ActivityNotFoundException is logged and swallowed, and finishPrompt still runs, so the
     * prompt ends on every path.
     */
    public final void openPlayStore(Throwable th) {
        LogHelper.log(StackOverviewPeer.logger.atWarning(), "In app get review info error, opening full page", "com/google/area120/paperwork/android/stacks/overview/StackOverviewFragmentPeer$1", "onFailure", '\u00c0', "StackOverviewFragmentPeer.java", th);
        try {
            fragment.getHostContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(String.format("market://details?id=%s", new Object[]{"com.area120.paperwork"}))).setPackage("com.android.vending"));
        } catch (ActivityNotFoundException e) {
            LogHelper.log(StackOverviewPeer.logger.atWarning(), "Play Store not installed", "com/google/area120/paperwork/android/stacks/overview/StackOverviewFragmentPeer$1", "onFailure", '\u00cb', "StackOverviewFragmentPeer.java", e);
        }
        flow.finishPrompt();
    }
}
