/*
 * A reusable task. A caller sets frame and the flags, then run performs the requested shutdown and
 * release on that frame. It then clears every field and puts itself back on the pool's items list.
 * After run returns, the task may be handed to another caller, so the first caller must stop using
 * it.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.List;

public final class PooledFrameTask implements Runnable {
    public boolean closed;
    public FrameCallbackHandler frame;
    public CaptureTimestamp closeable;
    public boolean hasCloseable;
    public boolean pending;
    public TotalResult resultHolder;
    public boolean needsShutdown;
    public boolean needsRelease;
    private final ComponentHolder pool;

    {
        frame = null;
        closeable = null;
        resultHolder = null;
    }

    @Override
    public final void run() {
        // A task run without a frame fails here with NullPointerException before any side effect;
        // when hasCloseable is set, a missing closeable fails the same way.
        Preconditions.checkNotNull(frame);
        if (hasCloseable) {
            Preconditions.checkNotNull(closeable);
        }
        // When both flags are set, shutdown always runs before release.
        if (needsShutdown) {
            frame.shutdown();
        }
        if (needsRelease) {
            frame.release();
        }
        // Fields are cleared before the task goes back in the pool, so a reused task carries no
        // state from this run.
        frame = null;
        closed = false;
        hasCloseable = false;
        closeable = null;
        pending = false;
        resultHolder = null;
        needsShutdown = false;
        needsRelease = false;
        // Hand this task back to the pool for reuse.
        synchronized (pool.items) {
            ((List) pool.items).add(this);
        }
    }

    public PooledFrameTask(ComponentHolder daggerComponentHolder, byte[] unused, byte[] unused1,
                           byte[] unused2, byte[] unused3) {
        // The pool's items must be a List; run locks it while adding so that concurrent returns do
        // not collide.
        this.pool = daggerComponentHolder;
    }
}
