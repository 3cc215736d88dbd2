package unnamed;

/** Assembles the stream of a source and its sink (MultiFunction kind 2), as StreamFactory joins them. */
public final class StreamAssembler {
  private StreamAssembler() {}

  public static StreamFactory.Stream create(StreamSource source, StreamSink sink) {
    return StreamFactory.create(source, sink);
  }
}
