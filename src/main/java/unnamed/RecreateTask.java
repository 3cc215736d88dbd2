package unnamed;

/**
 * A step of recreating the activities for new experiment values, picked by kind: 3 commits the
 * pending values of the active flag component and of every registered one (before the activities
 * are recreated); 2 marks the recreation finished.
 */
public final class RecreateTask implements Runnable {
  private final ExperimentState state;
  private final int kind;

  public RecreateTask(ExperimentState state, int kind) {
    this.state = state;
    this.kind = kind;
  }

  @Override
  public void run() {
    switch (kind) {
      case 3: {
        FlagManager active = state.activeComponent;
        if (active != null && active.hasPending()) {
          active.flushPending();
        }
        for (Object component : state.components.values()) {
          FlagManager flags = (FlagManager) component;
          if (flags != active && flags.hasPending()) {
            flags.flushPending();
          }
        }
        return;
      }
      case 2:
        state.recreating = false;
        return;
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }
}
