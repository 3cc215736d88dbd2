package unnamed;

import android.view.MenuItem;

/**
 * Callbacks for an action mode's item clicks and its teardown.
 */
public interface ActionModeListener {
    void onDestroyActionMode(MenuBuilderWrapper menuBuilderWrapper);

    boolean onActionItemClicked(MenuBuilderWrapper menuBuilderWrapper, MenuItem menuItem);
}
