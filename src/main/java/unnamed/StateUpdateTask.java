package unnamed;

/**
 * An update of the upload state, posted to the main thread, picked by kind. Kind 5: the
 * UploadStateManager takes stateInfo as its state (its live data changes when the state does) and
 * keeps its upload info; each of its listeners that is a Runnable is run.
 */
public final class StateUpdateTask implements Runnable {
  private final UploadStateManager manager;
  private final StateInfo stateInfo;
  private final int kind;

  public StateUpdateTask(UploadStateManager manager, StateInfo stateInfo, int kind) {
    this.manager = manager;
    this.stateInfo = stateInfo;
    this.kind = kind;
  }

  @Override
  public void run() {
    switch (kind) {
      case 5: {
        manager.uploadInfo = stateInfo.uploadInfo;
        if (!stateInfo.equals(manager.stateLiveData.getValue())) {
          manager.stateLiveData.setValue(stateInfo);
          for (Object listener : manager.listeners) {
            if (listener instanceof Runnable) {
              ((Runnable) listener).run();
            }
          }
        }
        return;
      }
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }
}
