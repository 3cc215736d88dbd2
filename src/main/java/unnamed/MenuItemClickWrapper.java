package unnamed;

import android.view.MenuItem;

/**
 * Wrapper for {@link MenuItem.OnMenuItemClickListener} that maps the clicked item before passing
 * it to the delegate listener.
 */
final class MenuItemClickWrapper implements MenuItem.OnMenuItemClickListener {

    private final MenuItem.OnMenuItemClickListener delegate;
    final MenuItemMapper menuItemMapper;

    public MenuItemClickWrapper(MenuItemMapper menuItemMapper, MenuItem.OnMenuItemClickListener delegate) {
        this.menuItemMapper = menuItemMapper;
        this.delegate = delegate;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each click is mapped first, and the delegate's handled flag is returned unchanged.
        return delegate.onMenuItemClick(menuItemMapper.map(item));
    }
}
