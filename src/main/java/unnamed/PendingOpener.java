package unnamed;

/** A camera open that waits for its session callback; complete hands it the callback. */
public interface PendingOpener {
  void complete(SessionStateCallback callback);
}
