package unnamed;

import androidx.fragment.app.DialogFragment;

/** Kind 6: dismisses the dialog fragment, e.g. the account menu on a tap outside it. */
public final class DismissCallback implements Runnable {
  private final Object target;
  private final int kind;

  public DismissCallback(AccountMenuFragment fragment, int kind) {
    this.target = fragment;
    this.kind = kind;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 6:
        ((DialogFragment) this.target).dismiss();
        return;
      default:
        throw new IllegalStateException("Unknown kind " + this.kind);
    }
  }
}
