/*
 * Forwards to an ImageProxy through ForwardingCloseable, but close releases only the given handle,
 * under this wrapper's lock.
 */
package unnamed;

final class ClosingWrapper2 extends ForwardingCloseable {
  private final NoThrowCloseable handle;

  public ClosingWrapper2(ImageProxy proxy, NoThrowCloseable handle) {
    super(proxy);
    this.handle = handle;
  }

  @Override
  public final synchronized void close() {
    this.handle.close();
  }
}
