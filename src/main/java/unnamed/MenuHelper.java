package unnamed;

import android.widget.PopupWindow;

/**
 * The dismiss listener of an EventHost popup menu. The host keeps no dismiss callback of its own,
 * so a dismissal needs no further work here.
 */
public final class MenuHelper implements PopupWindow.OnDismissListener {
    @Override
    public void onDismiss() {
    }
}
