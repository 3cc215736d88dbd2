/*
 * Forwards menu-item expand and collapse callbacks to a wrapped listener, first passing the raw
 * item through menuHelper.getItemWrapper so the listener receives the mapper's wrapper, and
 * returns the listener's answer unchanged.
 */
package unnamed;

import android.view.MenuItem;

final class MenuItemExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    final MenuItemMapper menuHelper;
    private final MenuItem.OnActionExpandListener listener;

    public MenuItemExpandListenerWrapper(MenuItemMapper menuHelper, MenuItem.OnActionExpandListener listener) {
        this.menuHelper = menuHelper;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        return listener.onMenuItemActionCollapse(menuHelper.getItemWrapper(item));
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        return listener.onMenuItemActionExpand(menuHelper.getItemWrapper(item));
    }
}
