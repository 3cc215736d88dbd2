package unnamed;

/**
 * A fragment, activity or view whose behaviour lives in a peer object built on attach.
 *
 * @param <T> the peer type
 */
public interface HasPeer<T> {
  /** The peer; throws before it is built and after the owner is destroyed. */
  T getValue();
}
