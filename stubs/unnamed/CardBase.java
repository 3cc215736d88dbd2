// Stand-in for OneGoogle's account-menu card base (a card with its arguments, action and enabled state, bound to the menu's lifecycle).
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * A card of the account menu: made from its CardArgs, with an action run on click and an enabled
 * flag. Subclasses bind their state to the menu's lifecycle while shown.
 */
public abstract class CardBase {
  public final CardArgs args;
  public View.OnClickListener actionHandler;
  public boolean enabled = true;
  public boolean initialized;

  protected CardBase(CardArgs args) {
    this.args = args;
  }

  public final void setActionHandler(View.OnClickListener actionHandler) {
    this.actionHandler = actionHandler;
  }

  /** Called once the subclass has set its action and enabled state. */
  public void init() {
    initialized = true;
  }

  /** Shows the card: its state is observed for the owner's lifetime. */
  public abstract void bindItem(LifecycleOwner owner, Observer itemState);

  public abstract void unbindItem(LifecycleOwner owner);

  protected abstract void onItemDetached(LifecycleOwner owner);

  public abstract void onItemRecycled(LifecycleOwner owner);
}
