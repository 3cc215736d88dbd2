package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes and fills the row views of one kind of list element for a RecyclerAdapter. A binder
 * overrides createView and one of bind / bindView; unbindView is told when a row is recycled.
 */
public abstract class ElementBinder2 {
    /** Inflates a new, empty row view under parent (not attached to it). */
    public abstract View createView(ViewGroup parent);

    /** Shows item in view. By default this is bindView. */
    public void bind(View view, Object item) {
        bindView(view, item);
    }

    public void bindView(View view, Object item) {
    }

    /** Drops what bind attached to a view that is about to be reused. */
    public void unbindView(View view) {
    }
}
