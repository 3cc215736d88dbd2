package unnamed;

/** A producer of frames that a stream can be built from. */
public interface StreamSource {
}
