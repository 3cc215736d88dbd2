package unnamed;

/** How many bytes the camera may keep in image buffers. */
public final class MemoryBudget {
    public final long bytes;

    public MemoryBudget(long bytes) {
        this.bytes = bytes;
    }

    public final long getBytes() {
        return bytes;
    }
}
