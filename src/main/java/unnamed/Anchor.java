package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * One atomically replaced reference: the head of a segmented queue (CameraParamsHolder's poll,
 * offer and clear move it from segment to segment).
 */
public final class Anchor {
  private static final AtomicReferenceFieldUpdater<Anchor, Object> HEAD =
      AtomicReferenceFieldUpdater.newUpdater(Anchor.class, Object.class, "head");

  public volatile Object head;

  public Anchor(Object head) {
    this.head = head;
  }

  /** Sets head to update only if it is still expected; false when another thread moved it. */
  public boolean replace(Object expected, Object update) {
    return HEAD.compareAndSet(this, expected, update);
  }
}
