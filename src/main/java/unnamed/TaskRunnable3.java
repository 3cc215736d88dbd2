/*
 * Packs twenty small jobs into one Runnable: the opcode picks the job, and target is the object it
 * acts on, cast at run time. The constructors differ only in parameter type and none checks the
 * opcode. A caller must therefore pair each opcode with a target of the type its case casts to, or
 * run() throws ClassCastException. Any opcode outside 0 to 19 treats the target as a Throwable and
 * rethrows it unchanged, which suits the RuntimeException constructor.
 */
package unnamed;

import android.os.Binder;

import java.util.Collection;
import java.util.Iterator;

public final class TaskRunnable3 implements Runnable {
    private final int opcode;
    public final Object target;

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                ((CameraStateListener)this.target).onClosed();
                return;
            case 1:
                ((CameraStateListener)this.target).onError(CameraErrorCode.CAMERA_NO_WAKELOCK_ERROR_CODE);
                return;
            case 2:
                ((CameraErrorDispatcher)this.target).reportError(CameraErrorCode.CAMERA_CLOSED_ERROR_CODE);
                return;
            case 3:
                ViewObserver observer = (ViewObserver) this.target;
                // Each ViewCallback runs while the observers monitor is held, so other threads
                // that lock it wait until every callback returns.
                synchronized (observer.observers) {
                    Iterator it = observer.observers.iterator();
                    while (it.hasNext()) {
                        ((ViewCallback) it.next()).onViewChanged();
                    }
                }
                return;
            case 4:
                LifecycleState2 u = (LifecycleState2) this.target;
                synchronized (LifecycleState2.LOCK) {
                    // The flag is set under the shared lock, and dispatchPending runs only after
                    // the lock is released.
                    u.pendingStart = true;
                }
                u.dispatchPending();
                return;
            case 5:
                LifecycleState2 r = (LifecycleState2) this.target;
                synchronized (LifecycleState2.LOCK) {
                    r.pendingStop = true;
                }
                r.dispatchPending();
                return;
            case 6:
                LifecycleState2 m = (LifecycleState2) this.target;
                boolean started = false;
                synchronized (LifecycleState2.LOCK) {
                    // Once the state is destroyed, the start request is dropped and nothing is
                    // dispatched.
                    if (!m.destroyed) {
                        m.pendingStart = true;
                        started = true;
                    }
                }
                if (started) {
                    m.dispatchPending();
                }
                return;
            case 7:
                ((NoThrowCloseable)this.target).close();
                return;
            case 8:
                ((DeviceSession)this.target).close();
                return;
            case 9:
                CameraOpenerGraph graph = (CameraOpenerGraph) this.target;
                // Completes the pending opener only when the request factory reports pending work
                // and an opener is set; otherwise the task does nothing.
                if (graph.requestFactory.hasPending()) {
                    PendingOpener pendingOpener = graph.pendingOpener;
                    if (pendingOpener != null) {
                        pendingOpener.complete(graph.newOpenSession(graph.sessionConfigurator, graph.handler));
                    }
                }
                return;
            case 10:
                // Clears the callback of each handler in one group.
                Iterator it = ((CallbackGroup)this.target).callbacks.iterator();
                while (it.hasNext()) {
                    ((FrameCallbackHandler)it.next()).setCallback(null);
                }
                return;
            case 11:
                // Does the same clearing as opcode 10, over every group in a collection.
                Iterator it3 = ((Collection)this.target).iterator();
                while (it3.hasNext()) {
                    Iterator it2 = ((CallbackGroup)it3.next()).callbacks.iterator();

                    while (it2.hasNext()) {
                        ((FrameCallbackHandler)it2.next()).setCallback(null);
                    }
                }
                return;
            case 12:
                ((NoThrowCloseable)this.target).close();
                return;
            case 13:
                ((StreamDispatcher)this.target).drain();
                return;
            case 14:
                StreamDispatcher v = (StreamDispatcher) this.target;
                boolean added = false;
                // Moves queued groups one by one until poll returns null. Example: with two queued
                // groups and the dispatcher open, both go to readyGroups and drain runs once at
                // the end. If the dispatcher is closed, both groups get a null image slot and
                // drain is skipped.
                while (true) {
                    Object y = v.pendingQueue.poll();
                    if (y == null) {
                        if (added) {
                            v.drain();
                        }
                        return;
                    }
                    StreamGroup group = (StreamGroup) y;
                    // closed is read and the group is placed within one hold of the dispatcher's
                    // monitor.
                    synchronized (v) {
                        boolean closed = v.closed;
                        if (closed) {
                            group.setImageSlot(null);
                        } else {
                            v.readyGroups.add(group);
                            added = true;
                        }
                    }
                }
            case 15:
                SessionScope scope = (SessionScope) this.target;
                // Removal and release happen together under the registry lock, and finish runs
                // after that lock is released.
                synchronized (scope.registry.lock) {
                    scope.registry.entries.remove(this.target);
                    scope.registry.release();
                }
                scope.registry.finish();
                return;
            case 16:
                ((WorkerHandle)this.target).shutdown();
                return;
            case 17:
                Object obj = this.target;
                // Flushes this thread's pending Binder commands to the kernel before the pending
                // work runs.
                Binder.flushPendingCommands();
                ((WorkerHandle)obj).runPending();
                return;
            case 18:
                Object a = this.target;
                // The guard flag is set before the wrapped Runnable runs.
                ReentrancyGuard.active.set(true);
                ((Runnable)a).run();
                return;
            case 19:
                ((CancelableTask)this.target).future.cancel(false);
                return;
        }
        // sneakyThrow never returns normally; the outer throw only ends the method. A target that
        // is not a Throwable makes the cast throw ClassCastException.
        throw TaskRunnable3.<RuntimeException>sneakyThrow((Throwable) this.target);
    }

    /**
     * Every constructor just stores the pair; the parameter type does not limit which opcode may
     * be given.
     */
    public TaskRunnable3(DeviceSession cds, int i) {
        this.opcode = i;
        this.target = cds;
    }

    public TaskRunnable3(NoThrowCloseable targ, int i) {
        this.opcode = i;
        this.target = targ;
    }

    public TaskRunnable3(CameraStateListener targ, int i) {
        this.opcode = i;
        this.target = targ;
    }

    public TaskRunnable3(CameraErrorDispatcher targ, int i) {
        this.opcode = i;
        this.target = targ;
    }

    public TaskRunnable3(ViewObserver targ, int i) {
        this.opcode = i;
        this.target = targ;
    }

    public TaskRunnable3(LifecycleState2 targ, int i) {
        this.opcode = i;
        this.target = targ;
    }

    public TaskRunnable3(CameraOpenerGraph targe, int i) {
        this.opcode = i;
        this.target = targe;
    }

    public TaskRunnable3(CallbackGroup targe, int i) {
        this.opcode = i;
        this.target = targe;
    }

    public TaskRunnable3(StreamDispatcher v, int i) {
        this.opcode = i;
       target = v;
    }


    public TaskRunnable3(SessionScope targs, int i) {
        this.opcode = i;
        this.target = targs;
    }

    public TaskRunnable3(CancelableTask targe, int i) {
        this.opcode = i;
        this.target = targe;
    }

    public TaskRunnable3(WorkerHandle targ, int i) {
        this.opcode = i;
        this.target = targ;
    }

    public TaskRunnable3(Runnable targ, int i) {
        this.opcode = i;
        this.target = targ;
    }

    public TaskRunnable3(RuntimeException targ, int i) {
        this.opcode = i;
        this.target = targ;
    }

    public TaskRunnable3(Collection targ, int i) {
        this.opcode = i;
        this.target = targ;
    }

    // Rethrows the given throwable as is, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it checks nothing, and a checked exception
        // leaves without wrapping.
        throw (T) thrown;
    }
}
