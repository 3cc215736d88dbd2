package unnamed;

/**
 * A fragment, activity or view whose behaviour lives in a peer object built on attach.
 *
 * <p>Its implementers name the peer's getter getValue, peer or getActivityPeer; each overrides
 * the one it uses, and the other names return it (the three defaults call each other in a ring,
 * so an implementer must override one of them).
 *
 * @param <T> the peer type
 */
public interface HasPeer<T> {
  /** The peer; throws before it is built and after the owner is destroyed. */
  default T getValue() {
    return peer();
  }

  default T peer() {
    return (T) getActivityPeer();
  }

  default Object getActivityPeer() {
    return getValue();
  }
}
