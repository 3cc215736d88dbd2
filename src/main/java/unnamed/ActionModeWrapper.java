/*
 * Adapts a framework ActionMode.Callback so it can receive ActionModeCallback events. Before
 * forwarding, each event turns the ActionMode2 into a framework ActionMode handle and the menu
 * into a MenuWrapperICS, and both are cached. Because of that caching, the callback gets the same
 * handle and menu wrapper across create, prepare, click and destroy for one mode.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuWrapperICS;

import androidx.core.internal.view.SupportMenu;

import androidx.core.internal.view.SupportMenuItem;

import androidx.collection.ArrayMap;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public final class ActionModeWrapper implements ActionModeCallback {
    final ArrayList actionModes;
    final ActionMode.Callback callback;
    final Context context;
    final ArrayMap menuMap;

    public ActionModeWrapper(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
        this.actionModes = new ArrayList();
        this.menuMap = new ArrayMap();
    }

    @Override
    public final void onDestroyActionMode(ActionMode2 mode) {
        this.callback.onDestroyActionMode(this.getActionMode(mode));
    }

    @Override
    public final boolean onActionItemClicked(ActionMode2 mode, MenuItem item) {
        // Menu items are not cached: each click gets a new MenuItemMapper. The item must be a
        // SupportMenuItem or the cast throws.
        return this.callback.onActionItemClicked(this.getActionMode(mode), new MenuItemMapper(this.context, (SupportMenuItem) item));
    }

    @Override
    public final boolean onCreateActionMode(ActionMode2 mode, Menu menu) {
        return this.callback.onCreateActionMode(this.getActionMode(mode), this.wrapMenu(menu));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode2 mode, Menu menu) {
        return this.callback.onPrepareActionMode(this.getActionMode(mode), this.wrapMenu(menu));
    }

    /**
     * Returns the wrapper made the first time this menu object was seen, keyed by the menu itself
     * in menuMap. The menu must be a SupportMenu or the cast throws.
     */
    private final Menu wrapMenu(Menu menu) {
        Menu wrapped = (Menu) this.menuMap.get(menu);
        if (wrapped == null) {
            wrapped = new MenuWrapperICS(this.context, (SupportMenu) menu);
            this.menuMap.put(menu, wrapped);
        }
        return wrapped;
    }

    /**
     * Finds the handle by reference identity with a linear scan. On a miss it creates one and
     * appends it, so later calls for the same ActionMode2 return that handle.
     */
    public final ActionMode getActionMode(ActionMode2 mode) {
        int size = this.actionModes.size();
        int index = 0;
        while (index < size) {
            ActionModeHandle handle = (ActionModeHandle) this.actionModes.get(index);
            if (handle != null && handle.wrappedMode == mode) {
                return handle;
            }
            index++;
        }
        ActionModeHandle created = new ActionModeHandle(this.context, mode);
        this.actionModes.add(created);
        return created;
    }
}
