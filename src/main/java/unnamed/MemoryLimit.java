package unnamed;

/** An upper bound on memory, in bytes. */
public final class MemoryLimit {
    public final long maxBytes;

    public MemoryLimit(long maxBytes) {
        this.maxBytes = maxBytes;
    }

    /** The limit of a quarter of what the runtime may use. */
    public static MemoryLimit quarterOfMaxMemory() {
        return new MemoryLimit(Runtime.getRuntime().maxMemory() / 4);
    }
}
