package unnamed;

import java.util.List;

/** The callback of a combined state: each value it receives is added to the state's values. */
public final class CallbackHolder implements ValueObserver {
  private final CombinedState state;

  public CallbackHolder(CombinedState state, byte[] unused) {
    this.state = state;
  }

  @Override
  public final void accept(Object value) {
    synchronized (this.state) {
      ((List) this.state.values).add(value);
    }
  }
}
