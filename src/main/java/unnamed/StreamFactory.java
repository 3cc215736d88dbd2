package unnamed;

/**
 * Joins a frame source to the sink that takes its frames (MultiFunction kind 0): the stream
 * between them.
 */
public final class StreamFactory {
  /** A source and the sink its frames go to. */
  public static final class Stream {
    public final StreamSource source;
    public final StreamSink sink;

    Stream(StreamSource source, StreamSink sink) {
      this.source = source;
      this.sink = sink;
    }
  }

  private StreamFactory() {}

  public static Stream create(StreamSource source, StreamSink sink) {
    if (source == null || sink == null) {
      throw new NullPointerException("A stream needs both a source and a sink");
    }
    return new Stream(source, sink);
  }
}
