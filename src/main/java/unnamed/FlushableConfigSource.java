package unnamed;

/** A source of config values that buffers changes; flush writes out what it buffered. */
public interface FlushableConfigSource {
    void flush();
}
