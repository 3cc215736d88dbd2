package unnamed;

/** Something that holds a resource until release() lets it go. */
public interface Releasable {
    void release();
}
