/*
 * One Runnable shape for many small deferred actions: each constructor stores two objects and a
 * mode number, and run() switches on that number to cast the objects back and perform one action.
 * The actions include updating audio restrictions, notifying an observer, adding or removing
 * camera state listeners, forwarding capture events and completing tracked requests. Others run
 * work under a thread policy, a trace scope or thread bookkeeping, report a suspected deadlock, or
 * update account disc decorations. The mode the caller passes, not the constructor it picks,
 * decides how target and argument are read.
 */
package unnamed;

import com.google.common.base.Preconditions;

import android.content.res.Resources;
import android.os.StrictMode;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TaskRunnable2 implements Runnable {
    public final Object target;
    public final Object argument;
    /**
     * Selects the branch in run(); 0 to 19 each have a case, and any other value takes the last
     * branch.
     */
    private final int emptyField;
    public TaskRunnable2(StrictMode.ThreadPolicy threadPolicy, Runnable runnable, int i) {
        this.emptyField = i;
        target = threadPolicy;
        argument = runnable;
    }

    public TaskRunnable2(Observer2 observer2, Object obj, int i) {
        this.emptyField = i;
        target = observer2;
        argument = obj;
    }

    public TaskRunnable2(AudioRestrictionController audioRestrictionController, CameraSpec cameraSpec, int i) {
        this.emptyField = i;
        target = audioRestrictionController;
        argument = cameraSpec;
    }

    /**
     * Unlike most constructors here, this one stores the listener as target and the dispatcher as
     * argument, the layout mode 3 reads.
     */
    public TaskRunnable2(CameraStateDispatcher dispatcher, CameraStateListener cameraStateListener, int i) {
        this.emptyField = i;
        argument = dispatcher;
        target = cameraStateListener;
    }

    public TaskRunnable2(CameraStateDispatcher dispatcher, CameraListenerAdapter adapter, int i) {
        this.emptyField = i;
        target = dispatcher;
        argument = adapter;
    }

    /**
     * Stores the cache as argument and the timestamp as target, the layout mode 5 expects.
     */
    public TaskRunnable2(ExecutorCache executorCache, CaptureTimestamp captureTimestamp, int i) {
        this.emptyField = i;
        argument = executorCache;
        target = captureTimestamp;
    }

    public TaskRunnable2(ExecutorCache executorCache, CaptureFailureInfo captureFailureInfo, int i) {
        this.emptyField = i;
        target = executorCache;
        argument = captureFailureInfo;
    }

    public TaskRunnable2(ExecutorCache executorCache, TotalResult tv, int i) {
        this.emptyField = i;
        target = executorCache;
        argument = tv;
    }

    public TaskRunnable2(ExecutorCache executorCache, CaptureResultReader captureResultReader, int i) {
        this.emptyField = i;
        target = executorCache;
        argument = captureResultReader;
    }

    /**
     * Stores the disc as argument and the store as target, matching mode 19.
     */
    public TaskRunnable2(AccountParticleDisc accountParticleDisc, AccountStore b, int i) {
        this.emptyField = i;
        argument = accountParticleDisc;
        target = b;
    }

    public TaskRunnable2(AccountParticleDisc accountParticleDisc, RingRetriever ringRetriever, int i) {
        this.emptyField = i;
        target = accountParticleDisc;
        argument = ringRetriever;
    }

    public TaskRunnable2(QueuedExecutor queuedExecutor, QueuedTask queuedTask, int i) {
        this.emptyField = i;
        target = queuedExecutor;
        argument = queuedTask;
    }

    public TaskRunnable2(TracingWrapper tracingWrapper, Runnable runnable, int i) {
        this.emptyField = i;
        target = tracingWrapper;
        argument = runnable;
    }

    public TaskRunnable2(HandlerScheduler handlerScheduler, Runnable runnable, int i) {
        this.emptyField = i;
        target = handlerScheduler;
        argument = runnable;
    }

    public TaskRunnable2(DeadlockCheck deadlockCheck, Thread thread, int i) {
        this.emptyField = i;
        target = deadlockCheck;
        argument = thread;
    }

    public TaskRunnable2(ThreadTrackingExecutor threadTrackingExecutor, Runnable runnable, int i) {
        this.emptyField = i;
        target = threadTrackingExecutor;
        argument = runnable;
    }

    public TaskRunnable2(ThreadIdExecutor threadIdExecutor, Runnable runnable, int i) {
        this.emptyField = i;
        target = threadIdExecutor;
        argument = runnable;
    }

    /**
     * The trailing byte array is not stored.
     */
    public TaskRunnable2(CaptureTracker captureTracker, CaptureRequestKey captureRequestKey, int i, byte[] bArr) {
        this.emptyField = i;
        target = captureTracker;
        argument = captureRequestKey;
    }

    /**
     * Stores the list as argument and the tracker as target, as mode 10 expects.
     */
    public TaskRunnable2(List list, CaptureTracker captureTracker, int i, byte[] bArr) {
        this.emptyField = i;
        argument = list;
        target = captureTracker;
    }

    public final void run() {
        switch (this.emptyField) {
            case 0:
                AudioRestrictionController audioRestrictionController = (AudioRestrictionController) this.target;
                CameraSpec cameraSpec = (CameraSpec) this.argument;
                // The spec is recorded before its camera is touched, so it stays in the set even
                // if clearing fails.
                audioRestrictionController.restrictions.add(cameraSpec);
                int i = audioRestrictionController.state;
                if (i == 0) {
                    throw null;
                }
                try {
                    // A nonzero audio restriction on the camera is cleared; a zero one is left
                    // alone.
                    if (cameraSpec.camera.getAudioRestriction() != 0) {
                        cameraSpec.camera.clearAudioRestriction();
                        return;
                    }
                    return;
                } catch (CameraException e) {
                    cameraSpec.handler.logWarning("Failed to set audio restriction on camera device.", e);
                    return;
                }
            case 1:
                ((Observer2) this.target).onChanged(this.argument);
                return;
            case 2:
                ((AudioRestrictionController) this.target).restrictions.remove((CameraSpec) this.argument);
                return;
            case 3:
                CameraStateDispatcher dispatcher = (CameraStateDispatcher) this.argument;
                CameraStateListener cameraStateListener = (CameraStateListener) this.target;
                CameraCallbackQueue c = dispatcher.callbacks;
                // The listener is removed while holding the queue's lock, and onClosed is then
                // called outside the lock, so the listener's code never runs while the lock is
                // held.
                synchronized (c.lock) {
                    c.listeners.remove(cameraStateListener);
                }
                cameraStateListener.onClosed();
                return;
            case 4:
                CameraStateDispatcher dispatcher2 = (CameraStateDispatcher) this.target;
                dispatcher2.callbacks.addListener((CameraStateListener) this.argument);
                return;
            case 5:
                ExecutorCache executorCache = (ExecutorCache) this.argument;
                executorCache.delegate.handleRequest((CaptureTimestamp) this.target);
                return;
            case 6:
                ExecutorCache executorCache2 = (ExecutorCache) this.target;
                executorCache2.delegate.handleError((CaptureFailureInfo) this.argument);
                return;
            case 7:
                ExecutorCache executorCache3 = (ExecutorCache) this.target;
                executorCache3.delegate.dispatch((CaptureResultReader) this.argument);
                return;
            case 8:
                ExecutorCache executorCache4 = (ExecutorCache) this.target;
                executorCache4.delegate.handleResponse((TotalResult) this.argument);
                return;
            case 9:
                CaptureTracker captureTracker = (CaptureTracker) this.target;
                // Completes one request, passing null as the second argument.
                captureTracker.complete((CaptureRequestKey) this.argument, null);
                return;
            case 10:
                // Completes each key in list order with a null second argument; an empty list does
                // nothing.
                Iterator it = ((List) this.argument).iterator();
                while (it.hasNext()) {
                    ((CaptureTracker) this.target).complete((CaptureRequestKey) it.next(), null);
                }
                return;
            case 11:
                // Installs the policy on the running thread before running the task; no earlier
                // policy is put back here.
                StrictMode.setThreadPolicy((StrictMode.ThreadPolicy) this.target);
                ((Runnable) this.argument).run();
                return;
            case 12:
                ((TaskExecutor) this.target).execute((Runnable) this.argument);
                return;
            case 13:
                ((TaskExecutor) this.target).execute((Runnable) this.argument);
                return;
            case 14:
                TracingWrapper tracingWrapper = (TracingWrapper) this.target;
                Runnable task = (Runnable) this.argument;
                // The scope may be null, in which case there is nothing to close afterwards.
                TraceScope scope = tracingWrapper.beginScope();
                try {
                    task.run();
                } catch (Throwable th) {
                    // On failure the scope is still closed. Any error from closing is attached to
                    // the task's exception as suppressed, through a reflective addSuppressed
                    // lookup, and the task's exception is rethrown.
                    if (scope != null) {
                        try {
                            scope.close();
                        } catch (Throwable th2) {
                            try {
                                Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, th2);
                            } catch (Exception e2) {
                            }
                        }
                    }
                    throw th;
                }
                // On the normal path the scope is closed after the task, and an error from closing
                // propagates.
                if (scope != null) {
                    scope.close();
                }
                return;
            case 15:
                HandlerScheduler handlerScheduler = (HandlerScheduler) this.target;
                handlerScheduler.handler.removeCallbacks((Runnable) this.argument);
                return;
            case 16:
                DeadlockCheck check = (DeadlockCheck) this.target;
                Thread thread = (Thread) this.argument;
                // Uses the task's full text only when the watchdog allows task details; otherwise
                // it uses just the class name.
                String taskName = check.watchdog.includeTaskDetails ? check.task.toString() : check.task.getClass().toString();
                String threadName = ThreadNames.describe(thread);
                // Refreshes the timeout before reading its unit into the message.
                check.watchdog.timeout.refresh();
                String unitName = String.valueOf(check.watchdog.timeout.unit());
                // The message reads "On <thread> task took longer than 1 <unit> so assumed
                // deadlocked: <task>"; the capacity is only a starting size.
                StringBuilder sb = new StringBuilder(threadName.length() + 71 + unitName.length() + taskName.length());
                sb.append("On ");
                sb.append(threadName);
                sb.append(" task took longer than 1 ");
                sb.append(unitName);
                sb.append(" so assumed deadlocked: ");
                sb.append(taskName);
                DeadlockException error = new DeadlockException(sb.toString(), thread.getStackTrace());
                RuntimeException cause = StackTraces.captureOf(thread);
                // The captured stack becomes the cause only when it has at least one frame.
                if (cause.getStackTrace().length > 0) {
                    error.initCause(cause);
                }
                ArrayList threads = check.watchdog.threadSource.snapshot();
                // The stalled thread is dropped from the snapshot, so the report shows it only
                // through the error's stack trace.
                threads.remove(this.argument);
                DeadlockReporter.report(check.watchdog.sink, threads, error);
                return;
            case 17:
                ThreadTrackingExecutor tracking = (ThreadTrackingExecutor) this.target;
                Runnable runnable3 = (Runnable) this.argument;
                try {
                    runnable3.run();
                } catch (Throwable th3) {
                    // Both paths remove the current thread from the running set under the
                    // executor's monitor, so a task that throws is not left recorded as running.
                    synchronized (tracking) {
                        tracking.runningThreads.remove(Thread.currentThread());
                    }
                    throw th3;
                }
                synchronized (tracking) {
                    tracking.runningThreads.remove(Thread.currentThread());
                }
                return;
            case 18:
                long id = Thread.currentThread().getId();
                ThreadIdExecutor threadIdExecutor = (ThreadIdExecutor) this.target;
                Runnable runnable4 = (Runnable) this.argument;
                threadIdExecutor.registry.enter(id);
                try {
                    runnable4.run();
                    return;
                } finally {
                    threadIdExecutor.registry.exit(id);
                }
            case 19:
                AccountParticleDisc accountParticleDisc = (AccountParticleDisc) this.argument;
                AccountStore store = (AccountStore) this.target;
                DiscDecorations decorations = accountParticleDisc.decorations;
                Resources resources = accountParticleDisc.getResources();
                DiscDecoration decoration = new DiscDecoration(new DecorationResources(resources), store);
                // Must run on the main thread; the check comes before the listener list is
                // changed.
                ThreadChecks.checkMainThread();
                ((CopyOnWriteArrayList) decorations.listeners).add(decoration);
                // Attaches the new decoration to the current account immediately.
                decorations.attach(decoration, decorations.account);
                return;
            default:
                AccountParticleDisc accountParticleDisc2 = (AccountParticleDisc) this.target;
                Object retriever = this.argument;
                // Throws IllegalStateException when rings are disabled, before anything changes.
                Preconditions.checkState(accountParticleDisc2.allowRings, "setRingRetriever is not allowed with false allowRings.");
                DiscDecorations decorations2 = accountParticleDisc2.decorations;
                ThreadChecks.checkMainThread();
                Object previous = decorations2.ringRetriever;
                // The old retriever is detached from the current account before the new one is
                // attached; a null retriever clears without attaching anything.
                if (previous != null) {
                    decorations2.detach((RingRetriever) previous, decorations2.account);
                }
                decorations2.ringRetriever = retriever;
                if (retriever != null) {
                    decorations2.attach((RingRetriever) retriever, decorations2.account);
                }
                // Rings are refreshed after every replacement, including a clear.
                accountParticleDisc2.refreshRings();
                return;
        }
    }
}
