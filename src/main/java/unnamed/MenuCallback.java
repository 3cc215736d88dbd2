package unnamed;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Kind 2: the menu callback of an EventHost popup menu. A selected item goes to the host's item
 * click listener (its result), if it has one.
 */
public final class MenuCallback implements MenuBuilder.Callback {
  private final EventHost host;
  private final int kind;

  public MenuCallback(EventHost host, int kind, byte[] unused) {
    this.host = host;
    this.kind = kind;
  }

  @Override
  public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
    Object listener = this.host.result;
    if (listener instanceof MenuItem.OnMenuItemClickListener) {
      return ((MenuItem.OnMenuItemClickListener) listener).onMenuItemClick(item);
    }
    if (listener instanceof androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener) {
      return ((androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener) listener).onMenuItemClick(item);
    }
    return false;
  }

  @Override
  public final void onMenuModeChange(MenuBuilder menu) {}
}
