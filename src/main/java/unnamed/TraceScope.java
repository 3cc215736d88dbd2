package unnamed;

/** A traced region that ends when closed; used in try-with-resources. */
public interface TraceScope extends AutoCloseable {
  @Override
  void close();
}
