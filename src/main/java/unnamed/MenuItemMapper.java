/*
 * Wraps a support menu item so code written against the framework MenuItem can use it. Nearly
 * every call goes straight to the inner item. Setters return this wrapper rather than the inner
 * item, so chained calls stay on the wrapper. Listeners are wrapped together with this wrapper
 * before they reach the inner item. map() keeps one wrapper for each support item it is given, in
 * a map that is created lazily and never cleared.
 */
package unnamed;

import androidx.core.internal.view.SupportMenuItem;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import java.util.HashMap;
import java.util.Map;

/**
 * Presents a support menu item as a framework MenuItem, forwarding every call to it. map and
 * getItemWrapper give the wrapper of another support item (one per item, kept), so listeners see
 * the same wrapper each time.
 */
public class MenuItemMapper implements MenuItem {
    final Context context;
    /**
     * The wrapped item. The constructor only accepts a SupportMenuItem, but it is stored under the
     * framework MenuItem type that all the forwarding calls use.
     */
    private final MenuItem item;
    /**
     * Null until map() first wraps a support item. After that it holds every support item ever
     * passed in, keyed by the item's own equals and hashCode.
     */
    private Map<MenuItem, MenuItem> wrappers;

    public MenuItemMapper(Context context, SupportMenuItem item) {
        this.context = context;
        this.item = item;
    }

    /** The wrapper of a support menu item; any other item is returned as it is. */
    public final MenuItem map(MenuItem menuItem) {
        // Framework items need no wrapper. They come back unchanged and are not cached.
        if (!(menuItem instanceof SupportMenuItem)) {
            return menuItem;
        }
        if (wrappers == null) {
            wrappers = new HashMap<>();
        }
        MenuItem wrapper = wrappers.get(menuItem);
        // The first call for an item creates its wrapper and stores it. Later calls return that
        // same object, so identity checks on the wrapper keep working between calls.
        if (wrapper == null) {
            // The new wrapper shares this wrapper's context but gets its own wrapper cache.
            wrapper = new MenuItemMapper(context, (SupportMenuItem) menuItem);
            wrappers.put(menuItem, wrapper);
        }
        return wrapper;
    }

    /** Same as map(menuItem). */
    public final MenuItem getItemWrapper(MenuItem menuItem) {
        return map(menuItem);
    }

    @Override
    public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener) {
        // A null listener is passed through as null, so it clears the inner item's listener
        // instead of installing a wrapper around nothing.
        item.setOnMenuItemClickListener(listener != null ? new MenuItemClickWrapper(this, listener) : null);
        return this;
    }

    @Override
    public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
        // Handled the same way as the click listener: null clears it, and anything else is wrapped
        // together with this wrapper.
        item.setOnActionExpandListener(listener != null ? new MenuItemExpandListenerWrapper(this, listener) : null);
        return this;
    }

    @Override
    public int getItemId() {
        return item.getItemId();
    }

    @Override
    public int getGroupId() {
        return item.getGroupId();
    }

    @Override
    public int getOrder() {
        return item.getOrder();
    }

    @Override
    public MenuItem setTitle(CharSequence title) {
        // Like every setter below, it changes only the inner item and returns this wrapper, so a
        // chain such as setTitle(...).setIcon(...) keeps acting on the wrapper.
        item.setTitle(title);
        return this;
    }

    @Override
    public MenuItem setTitle(int title) {
        item.setTitle(title);
        return this;
    }

    @Override
    public CharSequence getTitle() {
        return item.getTitle();
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence title) {
        item.setTitleCondensed(title);
        return this;
    }

    @Override
    public CharSequence getTitleCondensed() {
        return item.getTitleCondensed();
    }

    @Override
    public MenuItem setIcon(Drawable icon) {
        item.setIcon(icon);
        return this;
    }

    @Override
    public MenuItem setIcon(int iconRes) {
        item.setIcon(iconRes);
        return this;
    }

    @Override
    public Drawable getIcon() {
        return item.getIcon();
    }

    @Override
    public MenuItem setIntent(Intent intent) {
        item.setIntent(intent);
        return this;
    }

    @Override
    public Intent getIntent() {
        return item.getIntent();
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar) {
        item.setShortcut(numericChar, alphaChar);
        return this;
    }

    @Override
    public MenuItem setNumericShortcut(char numericChar) {
        item.setNumericShortcut(numericChar);
        return this;
    }

    @Override
    public char getNumericShortcut() {
        return item.getNumericShortcut();
    }

    @Override
    public MenuItem setAlphabeticShortcut(char alphaChar) {
        item.setAlphabeticShortcut(alphaChar);
        return this;
    }

    @Override
    public char getAlphabeticShortcut() {
        return item.getAlphabeticShortcut();
    }

    @Override
    public MenuItem setCheckable(boolean checkable) {
        item.setCheckable(checkable);
        return this;
    }

    @Override
    public boolean isCheckable() {
        return item.isCheckable();
    }

    @Override
    public MenuItem setChecked(boolean checked) {
        item.setChecked(checked);
        return this;
    }

    @Override
    public boolean isChecked() {
        return item.isChecked();
    }

    @Override
    public MenuItem setVisible(boolean visible) {
        item.setVisible(visible);
        return this;
    }

    @Override
    public boolean isVisible() {
        return item.isVisible();
    }

    @Override
    public MenuItem setEnabled(boolean enabled) {
        item.setEnabled(enabled);
        return this;
    }

    @Override
    public boolean isEnabled() {
        return item.isEnabled();
    }

    @Override
    public boolean hasSubMenu() {
        return item.hasSubMenu();
    }

    @Override
    public SubMenu getSubMenu() {
        // The sub-menu comes straight from the inner item and is not wrapped.
        return item.getSubMenu();
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return item.getMenuInfo();
    }

    @Override
    public void setShowAsAction(int actionEnum) {
        // The only setter here that returns nothing, because the framework method is void.
        item.setShowAsAction(actionEnum);
    }

    @Override
    public MenuItem setShowAsActionFlags(int actionEnum) {
        // The flags variant, unlike setShowAsAction, returns this wrapper so calls can be chained.
        item.setShowAsActionFlags(actionEnum);
        return this;
    }

    @Override
    public MenuItem setActionView(View view) {
        item.setActionView(view);
        return this;
    }

    @Override
    public MenuItem setActionView(int resId) {
        item.setActionView(resId);
        return this;
    }

    @Override
    public View getActionView() {
        return item.getActionView();
    }

    @Override
    public MenuItem setActionProvider(ActionProvider actionProvider) {
        item.setActionProvider(actionProvider);
        return this;
    }

    @Override
    public ActionProvider getActionProvider() {
        return item.getActionProvider();
    }

    @Override
    public boolean expandActionView() {
        // Whatever the inner item returns for expanding or collapsing its action view is passed on
        // unchanged. Any expand listener set through this wrapper is called through its own
        // wrapper.
        return item.expandActionView();
    }

    @Override
    public boolean collapseActionView() {
        return item.collapseActionView();
    }

    @Override
    public boolean isActionViewExpanded() {
        return item.isActionViewExpanded();
    }
}
