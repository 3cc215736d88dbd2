/*
 * Callbacks for an action mode: a menu item click, and the mode's teardown.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

import android.view.MenuItem;

public interface ActionModeListener {
    void onDestroyActionMode(MenuBuilder menuBuilderWrapper);

    boolean onActionItemClicked(MenuBuilder menuBuilderWrapper, MenuItem menuItem);
}
