package unnamed;

import android.view.View;

/**
 * The click listener of the account menu's "no content" view. It takes the clicks so they do not
 * reach the views under it; a click changes nothing.
 */
public enum NoContentClickListener implements View.OnClickListener {
    INSTANCE;

    @Override
    public void onClick(View view) {
        // Consumed: the view only shows that there is nothing to list.
    }
}
