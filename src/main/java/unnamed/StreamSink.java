package unnamed;

/** A consumer of the frames of a stream. */
public interface StreamSink {
}
