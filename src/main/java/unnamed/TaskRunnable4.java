/*
 * Packs many small deferred actions into one Runnable. Each instance holds a target object and a
 * task id, and run switches on the id to act on that target. The constructors only store both
 * values, so the caller must pair each id with a target of the type its case casts to. A mismatch
 * fails with ClassCastException when run is called, not when the instance is built. Some tasks
 * chain: task 16 posts task 17 to the main thread, and ClickHandler posts task 0.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import androidx.fragment.app.DialogFragment;

import com.google.common.base.Supplier;

import com.google.common.util.concurrent.ListenableFuture;

import android.animation.AnimatorSet;
import android.content.BroadcastReceiver;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.libraries.onegoogle.expresssignin.ExpressSignInLayout;
import com.google.android.libraries.onegoogle.popovercontainer.ExpandableDialogView;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class TaskRunnable4 implements Runnable {
    /**
     * Picks the case in run: ids 0 to 19 each have their own case, and any other id falls through
     * to the default stop call.
     */
    private final int taskId;
    public final Object target;

    @Override
    public final void run() {
        int i = this.taskId;
        boolean z = false;
        switch (i) {
            // Lets the ClickHandler accept clicks again after the menu is dismissed.
            case 0 -> ((ClickHandler) this.target).clicked = false;
            case 1 -> ((ComponentHolder) this.target).refresh();
            case 2 -> ((ExpressSignInLayout) this.target).h(false);
            case 3 -> {
                ExpressSignInLayout expressSignInLayout = (ExpressSignInLayout) this.target;
                AnimatorSet animatorSet = expressSignInLayout.r;
                if (animatorSet != null) {
                    animatorSet.cancel();
                }
                expressSignInLayout.f(true);
            }
            case 4 -> {
                ExpressSignInListener ztiListeners = (ExpressSignInListener) this.target;
                ztiListeners.layout.f(true);
                ExpressSignInLayout expressSignInLayout2 = ztiListeners.layout;
                expressSignInLayout2.k(expressSignInLayout2.f.a.b(), ztiListeners.layout.f.a.a());
            }
            case 5 -> {
                ExpandableDialogView expandableDialogView = (ExpandableDialogView) this.target;
                // -17 is the complement of 16, so this clears only that flag bit. The bit is set
                // again unless l() returns true, and k() runs either way.
                expandableDialogView.setSystemUiVisibility(expandableDialogView.getSystemUiVisibility() & -17);
                if (!expandableDialogView.l()) {
                    expandableDialogView.setSystemUiVisibility(expandableDialogView.getSystemUiVisibility() | 16);
                }
                expandableDialogView.k();
            }
            case 6 -> {
                // Stops the popover animator before dismissing; the target must be both an
                // AccountMenuFragment and a DialogFragment.
                Object obj = this.target;
                ((AccountMenuFragment) obj).stopPopoverAnimator();
                ((DialogFragment) obj).dismiss();
            }
            case 7 -> {
                DeferrableHolder delayedRunner = (DeferrableHolder) this.target;
                // Schedules CallableTask code 10 on the holder's scheduler after a 3000 ms delay
                // instead of running it now.
                delayedRunner.scheduler.schedule(new CallableTask(delayedRunner, 10), 3000L, TimeUnit.MILLISECONDS);
            }
            case 8 -> ((CpuProfiler) this.target).sample();
            case 9 -> {
                ActiveStateTracker tracker = (ActiveStateTracker) this.target;
                // hasActiveValue then reports whether the state currently has a non-null active
                // value.
                if (tracker.state.activeValue != null) {
                    z = true;
                }
                tracker.hasActiveValue = z;
            }
            case 10 -> StartupEvents.recordStart((StartupRecorder) this.target);
            case 11 -> StartupEvents.recordStop((StartupRecorder) this.target);
            case 12 -> {
                Object obj = this.target;
                ThreadChecks.checkMainThread();
                StartupRecorder recorder = (StartupRecorder) obj;
                // Zero means no time has been recorded yet, so only the first call stores a time
                // and later calls return without changing it. elapsedRealtime keeps counting
                // through deep sleep.
                if (recorder.metrics.secondEventTime != 0) {
                    return;
                }
                recorder.metrics.secondEventTime = SystemClock.elapsedRealtime();
                recorder.metrics.flags.secondEventRecorded = true;
            }
            case 13 -> {
                Object obj = this.target;
                ThreadChecks.checkMainThread();
                StartupRecorder recorder = (StartupRecorder) obj;
                // Same first-call-only rule, applied to the first event time.
                if (recorder.metrics.firstEventTime != 0) {
                    return;
                }
                recorder.metrics.firstEventTime = SystemClock.elapsedRealtime();
                recorder.metrics.flags.firstEventRecorded = true;
            }
            case 14 -> {
                Object obj = this.target;
                // The source value, or 0.0f when it has none, goes through the converter into
                // result. Any throwable on the way stores the converted 0.0f instead, so result is
                // set unless that fallback conversion also throws.
                try {
                    ((FloatResultTask) obj).result.set(((FloatResultTask) obj).converter.convert(((ScaleSetting) ((FloatResultTask) obj).source.a()).hasValue() ? ((ScaleSetting) ((FloatResultTask) obj).source.a()).value : 0.0f));
                } catch (Throwable setException) {
                    ((FloatResultTask) obj).result.set(((FloatResultTask) obj).converter.convert(0.0f));
                }
            }
            // Completes a broadcast whose handling was deferred with goAsync.
            case 15 -> ((BroadcastReceiver.PendingResult) this.target).finish();
            case 16 -> {
                Object obj = this.target;
                try {
                    // The future must already be done, or getDone throws IllegalStateException. A
                    // failure is passed to the main thread through task 17 rather than ending
                    // here.
                    Futures.getDone((Future) obj);
                } catch (ExecutionException e) {
                    ThreadChecks.postToMainThread(new TaskRunnable4(e, 17));
                }
            }
            case 17 -> {
                Object obj2 = this.target;
                // Throws the failure's cause, wrapped in a RuntimeException, out of run on the
                // main thread.
                throw new RuntimeException(((ExecutionException) obj2).getCause());
            }
            case 18 -> {
                Object obj2 = this.target;
                // Does nothing unless the shouldRestart supplier returns true. In that case it
                // logs, then ends its own process with killProcess followed by System.exit(0).
                if (!((Boolean) ((Supplier) ((Logger) obj2).shouldRestart).get()).booleanValue()) {
                    return;
                }
                Log.i("PhenotypeProcessReaper", "Killing process to refresh experiment configuration");
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
            case 19 -> ((TaskHolder) this.target).start();
            // Each id other than 0 to 19 stops the TaskHolder.
            default -> ((TaskHolder) this.target).stop();
        }
    }

    public TaskRunnable4(BroadcastReceiver.PendingResult pendingResult, int i) {
        this.taskId = i;
        this.target = pendingResult;
    }

    public TaskRunnable4(ExpressSignInLayout expressSignInLayout, int i) {
        this.taskId = i;
        this.target = expressSignInLayout;
    }

    public TaskRunnable4(ExpandableDialogView expandableDialogView, int i) {
        this.taskId = i;
        this.target = expandableDialogView;
    }

    public TaskRunnable4(ClickHandler clickHandler, int i) {
        this.taskId = i;
        this.target = clickHandler;
    }

    public TaskRunnable4(ExpressSignInListener signInListener, int i) {
        this.taskId = i;
        this.target = signInListener;
    }

    public TaskRunnable4(AccountMenuFragment accountMenuFragment, int i) {
        this.taskId = i;
        this.target = accountMenuFragment;
    }

    public TaskRunnable4(DeferrableHolder delayedRunner, int i) {
        this.taskId = i;
        this.target = delayedRunner;
    }

    public TaskRunnable4(CpuProfiler cpuProfiler, int i) {
        this.taskId = i;
        this.target = cpuProfiler;
    }

    public TaskRunnable4(StartupRecorder recorder, int i) {
        this.taskId = i;
        this.target = recorder;
    }

    public TaskRunnable4(ActiveStateTracker tracker, int i) {
        this.taskId = i;
        this.target = tracker;
    }

    public TaskRunnable4(FloatResultTask resultTask, int i) {
        this.taskId = i;
        this.target = resultTask;
    }

    public TaskRunnable4(ComponentHolder componentHolder, int i, byte[] marker) {
        this.taskId = i;
        this.target = componentHolder;
    }

    public TaskRunnable4(TaskHolder taskHolder, int i) {
        this.taskId = i;
        this.target = taskHolder;
    }

    public TaskRunnable4(Logger logger, int i) {
        this.taskId = i;
        this.target = logger;
    }

    public TaskRunnable4(ListenableFuture listenableFuture, int i) {
        this.taskId = i;
        this.target = listenableFuture;
    }

    public TaskRunnable4(ExecutionException executionException, int i) {
        this.taskId = i;
        this.target = executionException;
    }
}
