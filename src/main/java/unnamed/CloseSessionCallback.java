package unnamed;

/**
 * Runs once a capture's result is done, whether it succeeded or failed. Kind 18
 * (FrameBufferOutputAdapter) closes the capture session the frame was taken in.
 */
public final class CloseSessionCallback implements Runnable {
  private final SessionBundle session;
  private final int kind;

  public CloseSessionCallback(SessionBundle session, int kind) {
    this.session = session;
    this.kind = kind;
  }

  @Override
  public void run() {
    switch (kind) {
      case 18:
      default:
        session.close();
        return;
    }
  }
}
