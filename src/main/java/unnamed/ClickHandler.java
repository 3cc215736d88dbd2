/*
 * Guards a menu item click so that it runs at most once until the menu is dismissed. onClick sets
 * the clicked flag, runs the before and click actions, then finishes through ResultCallback4 on
 * the main thread. onDismissed runs the after-click action and posts TaskRunnable4 task 0, which
 * clears the flag again.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import java.util.concurrent.Executor;

public final class ClickHandler implements View.OnClickListener {
    public boolean clicked = false;
    public final ClickHandlerBuilder config;

    /**
     * The reset is posted rather than done inline, so clicks stay blocked until the main thread
     * runs it.
     */
    public final void onDismissed() {
        Object accountsLoader = this.config.afterClickAction;
        if (accountsLoader != null) {
            ((Runnable) accountsLoader).run();
        }
        ThreadChecks.postToMainThread(new TaskRunnable4(this, 0));
    }

    @Override
    public final void onClick(View view) {
        if (this.clicked) {
            return;
        }
        this.clicked = true;
        Object accountDismissedEventManager = this.config.beforeClickAction;
        if (accountDismissedEventManager != null) {
            ((Runnable) accountDismissedEventManager).run();
        }
        Object adapter = this.config.clickAction;
        if (adapter != null) {
            ((Runnable) adapter).run();
        }
        ClickHandlerBuilder builder = this.config;
        ClickNotifier notifier = ClickNotifier.INSTANCE;
        ((OptionalValue) builder.availabilityChecker).or(notifier);
        Context context = view.getContext();
        // An already completed true future; ResultCallback4 with code 1 receives it on a
        // main-thread executor. On API 28 and later that executor comes from the context, and
        // before that from a Handler on the main looper.
        ListenableFuture listenableFuture = Futures.immediateFuture(true);
        ResultCallback4 resultCallback4 = new ResultCallback4(this, view, 1);
        Context context2 = view.getContext();
        Executor executor = Build.VERSION.SDK_INT >= 28 ? context2.getMainExecutor() : new HandlerExecutor(new Handler(context2.getMainLooper()), 0);
        Futures.addCallback(listenableFuture, resultCallback4, executor);
    }

    public ClickHandler(ClickHandlerBuilder config) {
        this.config = config;
    }
}
