/*
 * Gives four kinds of resource one NoThrowCloseable close. The kind code set at construction
 * selects shutdown of a Dispatcher, release of a ResourceHolder, close of a PendingFrameQueue, or
 * unlock of a ReentrantLock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class ReleaseTask implements NoThrowCloseable {
    public final Object resource;
    /**
     * 0 means Dispatcher, 1 ResourceHolder, 2 PendingFrameQueue, and any other value
     * ReentrantLock; it must match the stored resource, or close fails with ClassCastException.
     */
    private final int kind;

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                ((Dispatcher) this.resource).shutdown();
                return;
            case 1:
                ((ResourceHolder) this.resource).release();
                return;
            case 2:
                ((PendingFrameQueue) this.resource).close();
                return;
            default:
                ((ReentrantLock) this.resource).unlock();
                return;
        }
    }

    public ReleaseTask(ResourceHolder resourceHolder, int i) {
        this.kind = i;
        this.resource = resourceHolder;
    }

    public ReleaseTask(Dispatcher dispatcher, int i) {
        this.kind = i;
        this.resource = dispatcher;
    }

    public ReleaseTask(PendingFrameQueue pendingFrameQueue, int i) {
        this.kind = i;
        this.resource = pendingFrameQueue;
    }

    /**
     * Close must run on the thread holding the lock; otherwise ReentrantLock.unlock throws
     * IllegalMonitorStateException.
     */
    public ReleaseTask(ReentrantLock reentrantLock, int i) {
        this.kind = i;
        this.resource = reentrantLock;
    }
}
