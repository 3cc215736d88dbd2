package unnamed;

/**
 * A LiveData observer picked by kind. Kind 1: an AccountListAdapter's account events (an account's
 * name, avatar or state changed), which re-binds every row.
 */
public final class DispatchingObserver implements ValueObserver {
  private final Object owner;
  private final int kind;

  public DispatchingObserver(Object owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public void onChanged(Object value) {
    switch (kind) {
      case 1:
        ((AccountListAdapter) owner).notifyDataSetChanged();
        return;
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }
}
