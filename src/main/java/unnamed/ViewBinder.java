/*
 * Declares a callback that binds an arbitrary data object onto a given View.
 */
package unnamed;

import android.view.View;

public interface ViewBinder {
    void bind(View view, Object data);
}
