package unnamed;

/**
 * The lifecycle of a camera session: 1 created, 2 ready, 3 active, 4 destroyed. Start and stop
 * requests are queued under LOCK (pendingStart, pendingStop) and carried out by dispatchPending,
 * outside the lock, with the actions given.
 */
public final class LifecycleState2 {
  /** Guards the fields of every session's lifecycle. */
  public static final Object LOCK = new Object();

  public int state = 1;
  public boolean active;
  public boolean pendingStart;
  public boolean pendingStop;
  public boolean destroyed;
  private final Runnable startAction;
  private final Runnable stopAction;

  public LifecycleState2(Runnable startAction, Runnable stopAction) {
    this.startAction = startAction;
    this.stopAction = stopAction;
  }

  /** Carries out the queued stop, then the queued start; a destroyed session does not start. */
  public final void dispatchPending() {
    boolean start;
    boolean stop;
    synchronized (LOCK) {
      stop = this.pendingStop;
      start = this.pendingStart && !this.destroyed;
      this.pendingStop = false;
      this.pendingStart = false;
      if (stop && this.state == 3) {
        this.state = 2;
        this.active = false;
      }
      if (start && this.state == 1) {
        this.state = 2;
      }
    }
    if (stop) {
      this.stopAction.run();
    }
    if (start) {
      this.startAction.run();
    }
  }

  /** The session became active (state 3); nothing more is needed to start it. */
  public final void onActivated() {
    synchronized (LOCK) {
      this.pendingStart = false;
    }
  }

  public final void destroy() {
    synchronized (LOCK) {
      this.destroyed = true;
      this.state = 4;
      this.active = false;
    }
  }
}
