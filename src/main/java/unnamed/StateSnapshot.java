package unnamed;

/** A camera pipeline's state at one moment, handed to the listeners of its changes. */
public final class StateSnapshot {
  public final Object state;
  public final long timestampNanos;

  public StateSnapshot(Object state, long timestampNanos) {
    this.state = state;
    this.timestampNanos = timestampNanos;
  }
}
