package unnamed;

import android.view.ViewTreeObserver;

/**
 * What a cascading (submenu) popup registered on its anchor's view tree: the observer and the
 * global-layout listener that repositions the popup. AttachStateListener2 kind 0 removes the
 * listener when the anchor leaves the window.
 */
public final class CascadingMenuPopup {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
}
