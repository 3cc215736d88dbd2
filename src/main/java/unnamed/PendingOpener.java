package unnamed;

/** A camera open that waits for its session; complete hands it the session to open. */
public interface PendingOpener {
  void complete(SessionOpenRequest session);
}
