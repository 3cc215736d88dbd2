/*
 * Global-layout callback that repositions the highlight overlays of one page view. On every layout
 * pass it hands its stored view group to the binder's controller.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class HighlightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PageViewBinder owner;
    public final ViewGroup group;

    public HighlightLayoutListener(PageViewBinder owner, ViewGroup group) {
        this.owner = owner;
        this.group = group;
    }

    @Override
    public final void onGlobalLayout() {
        this.owner.peer.layoutHighlights(this.group);
    }
}
