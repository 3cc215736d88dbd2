/*
 * Keeps a queue of pending StubCaptureSession actions and a FIFO of PendingFrame sets, guarded by
 * one monitor and a closed flag. The constructor hooks the queue into a CloseableGroup through a
 * kind-2 ReleaseTask, so closing the group closes the queue. Consumers take the oldest set with
 * takeNextSet, which then calls submitNext. close aborts and finishes every frame still held in
 * the active sets.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableSet;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.Set;

public final class PendingFrameQueue {
    /**
     * Actions waiting for the active sets to drain; submitNext takes them from the front.
     */
    private final Deque pendingActions;
    /**
     * Sets of PendingFrame, oldest first.
     */
    private final Deque activeSets;
    private boolean closed;
    private Runnable idleCallback;

    public PendingFrameQueue(CloseableGroup closeableGroup, ComponentHolder specializedCaptureSessionImplModule, byte[] byteArray, byte[] otherByteArray, byte[] anotherByteArray) {
        this.pendingActions = new ArrayDeque();
        this.activeSets = new ArrayDeque();
        this.closed = false;
        specializedCaptureSessionImplModule.setDebugName("PendingFrameQueue");
        // Kind 2 makes ReleaseTask.close call this queue's close.
        closeableGroup.add(new ReleaseTask(this, 2));
    }

    final synchronized Set takeNextSet() {
        // Returns null both when no set is queued and after close, so callers cannot tell the two
        // cases apart from the result.
        if (this.activeSets.isEmpty() || this.closed) {
            return null;
        } else {
            Set set = (Set) this.activeSets.removeFirst();
            // Called after the removal, so submitNext's emptiness check already sees the set gone.
            submitNext();
            return set;
        }
    }

    public final synchronized void close() {
        if (this.closed) {
            return;
        }

        // Set first, so a repeated close returns at once.
        this.closed = true;
        Iterator variousArrayListExecutorIterator = this.pendingActions.iterator();
        while (variousArrayListExecutorIterator.hasNext()) {
            StubCaptureSession session = (StubCaptureSession) variousArrayListExecutorIterator.next();
            throw null;
        }
        this.pendingActions.clear();

        Iterator activeSetIterator = this.activeSets.iterator();
        while (activeSetIterator.hasNext()) {
            Iterator frameCallbackHandlerIterator = ((Set) activeSetIterator.next()).iterator();
            while (frameCallbackHandlerIterator.hasNext()) {
                PendingFrame pendingFrame = (PendingFrame) frameCallbackHandlerIterator.next();
                // Each frame is aborted and then finished, in that order.
                pendingFrame.abort();
                pendingFrame.finish();
            }
        }
        this.activeSets.clear();
    }

    public final synchronized void submitNext() {
        if (!this.pendingActions.isEmpty()) {
            // Proceeds only when no set is active and the queue is still open.
            if (this.activeSets.isEmpty() && !this.closed) {
                StubCaptureSession session = (StubCaptureSession) this.pendingActions.removeFirst();
                Preconditions.checkNotNull(session);

                ImmutableSet.of(session);
                throw null;
            }
        }
    }

    public final synchronized void setIdleCallback(Runnable runnable) {
        // checkState throws IllegalStateException if a callback is already set, a set is still
        // active, or the queue is closed, so a callback can be installed at most once.
        Preconditions.checkState(this.idleCallback == null);
        Preconditions.checkState(this.activeSets.isEmpty());
        Preconditions.checkState(!this.closed);
        this.idleCallback = runnable;
    }
}
