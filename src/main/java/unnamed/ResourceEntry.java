package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * The stream group of one resource in a configuration plan: the resource, its current image slot
 * and capture time, and the lifecycle (if any) that counts the handles open on it. Without a
 * lifecycle the entry is always available and counts its handles itself.
 */
public final class ResourceEntry implements StreamGroup {
    /** What an entry serves: the streams it feeds. */
    public static final class Info {
        public final Set streams;

        Info(Set streams) {
            this.streams = streams;
        }
    }

    public final ResourceRef resource;
    public final StreamLifecycle lifecycle;
    public final Info info;
    private CaptureTimestamp captureTime;
    private ImageProxy image;
    private FrameCallback idleListener;
    private int handles;

    public ResourceEntry(ResourceRef resource, StreamLifecycle lifecycle) {
        this.resource = resource;
        this.lifecycle = lifecycle;
        this.info = new Info(ImmutableSet.of(resource));
    }

    /** An entry with no lifecycle. */
    public static ResourceEntry of(ResourceRef resource) {
        return new ResourceEntry(resource, null);
    }

    public static ResourceEntry withLifecycle(ResourceRef resource, StreamLifecycle lifecycle) {
        return new ResourceEntry(resource, lifecycle);
    }

    /** Whether a handle can still be taken on the resource. */
    public boolean isAvailable() {
        return lifecycle == null || !lifecycle.isClosed();
    }

    /** How many read handles are open on the resource. */
    public synchronized int refCount() {
        return lifecycle != null ? lifecycle.readCount : handles;
    }

    @Override
    public synchronized CaptureTimestamp getCaptureTime() {
        return captureTime;
    }

    @Override
    public StreamHandle getStream() {
        return resource;
    }

    @Override
    public synchronized ImageProxy getImage() {
        return image;
    }

    @Override
    public synchronized void setIdleListener(FrameCallback listener) {
        this.idleListener = listener;
    }

    @Override
    public synchronized void setTimestamp(CaptureTimestamp timestamp) {
        this.captureTime = timestamp;
    }

    @Override
    public synchronized void setImageSlot(ImageProxy image) {
        this.image = image;
    }

    @Override
    public NoThrowCloseable getInput() {
        if (lifecycle != null) {
            return lifecycle.acquireRead();
        }
        synchronized (this) {
            handles++;
        }
        boolean[] closed = new boolean[1];
        return () -> {
            synchronized (this) {
                if (!closed[0]) {
                    closed[0] = true;
                    handles--;
                }
            }
        };
    }

    @Override
    public NoThrowCloseable getOutput() {
        if (lifecycle != null) {
            return lifecycle.acquireWrite();
        }
        return () -> {};
    }
}
