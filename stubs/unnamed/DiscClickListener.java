// Stand-in for OneGoogle's account-disc click listener (opens the account menu; without OneGoogle only the holder's own action runs).
package unnamed;

import android.view.View;

/**
 * A click on an account disc. Kind 2 runs the click action of the holder (its runnable, when
 * one was given); the OneGoogle account menu it would open is not part of this build.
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

  /** The disc was clicked. */
  public void onDiscClicked() {
    if (holder != null && holder.third instanceof Runnable) {
      ((Runnable) holder.third).run();
    }
  }
}
