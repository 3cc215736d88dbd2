package unnamed;

import android.view.ViewTreeObserver;

/**
 * What a single-level menu popup registered on its anchor's view tree: the observer and the
 * global-layout listener that keeps the popup placed. AttachStateListener2 kind 2 removes the
 * listener when the anchor leaves the window.
 */
public final class StandardMenuPopup {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
}
