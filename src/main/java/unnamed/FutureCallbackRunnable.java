package unnamed;

/**
 * Starts watching a source for a callback when run, picked by kind. Kind 0: a fragment's FileStore2
 * loads the source (e.g. a search's results) and hands the outcome to the callback while the
 * fragment lives.
 */
public final class FutureCallbackRunnable implements Runnable {
  private final FileStore2 store;
  private final Object source;
  private final Object callback;
  private final int kind;

  public FutureCallbackRunnable(FileStore2 store, Object source, Object callback, int kind, byte[] unused1, byte[] unused2) {
    this.store = store;
    this.source = source;
    this.callback = callback;
    this.kind = kind;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        store.executeConsumer(source, callback);
        return;
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }
}
