package unnamed;

/** A frame request still in flight when its queue closes: it is aborted, then finished. */
public interface PendingFrame {
  void abort();

  void finish();
}
