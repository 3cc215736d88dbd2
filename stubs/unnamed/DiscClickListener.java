// Stand-in for OneGoogle's account-disc click listener (opens the account menu, AccountMenuStandIn, unless the holder brings its own action).
package unnamed;

import android.view.View;

/**
 * A click on an account disc. Kind 2 runs the click action of the holder (its runnable, when
 * one was given), or else opens the account menu.
 * onDiscClicked is the hook a badge provider's listeners are told through.
 */
public final class DiscClickListener implements View.OnClickListener {
  private final DiscClickBinder binder;
  private final DiscHolder holder;
  private final int kind;

  public DiscClickListener(DiscClickBinder binder, DiscHolder holder, int kind, byte[] unused1, byte[] unused2, byte[] unused3) {
    this.binder = binder;
    this.holder = holder;
    this.kind = kind;
  }

  @Override
  public void onClick(View view) {
    if (kind == 2 && binder.model.isReady()) {
      onDiscClicked();
    }
  }

  /** The disc was clicked: the holder's action runs, or else the account menu opens. */
  public void onDiscClicked() {
    if (holder != null && holder.third instanceof Runnable) {
      ((Runnable) holder.third).run();
    } else if (holder != null && holder.second instanceof AccountChipDelegate) {
      AccountMenuStandIn.open(binder.view, (AccountChipDelegate) holder.second);
    }
  }
}
