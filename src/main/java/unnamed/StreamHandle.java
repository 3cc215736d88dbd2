package unnamed;

/**
 * An output stream of the camera: whether it takes part in captures, and where a frame produced
 * for it goes (a frame is plain data: the bytes or bitmap with its capture time).
 */
public interface StreamHandle {
    boolean isEnabled();

    /** A frame arrived for this stream; by default it is dropped. */
    default void onFrame(Object frame) {
    }
}
