package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import com.google.bionics.scanner.ScannerIntroductionLayout;

/**
 * One global-layout listener whose kind picks the action taken after a layout pass:
 * <ul>
 *   <li>5: the home screen's tooltip listener runs once; it removes itself and marks the
 *       tooltip as shown.
 *   <li>6: the detail screen's tooltip listener runs once and removes itself.
 *   <li>7: zooms the preview to fit its first page once that page is laid out.
 *   <li>8: redraws the scanner introduction so the copied overflow button follows the window.
 * </ul>
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final int kind;
    private final Object owner;

    public LayoutListener(HomeSearchPeer peer, int kind) {
        this.kind = kind;
        this.owner = peer;
    }

    public LayoutListener(DetailFragmentPeer peer, int kind) {
        this.kind = kind;
        this.owner = peer;
    }

    public LayoutListener(PageZoomController controller, int kind) {
        this.kind = kind;
        this.owner = controller;
    }

    public LayoutListener(ScannerIntroductionLayout layout, int kind) {
        this.kind = kind;
        this.owner = layout;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 5: {
                HomeSearchPeer peer = (HomeSearchPeer) owner;
                View view = peer.fragment.getView();
                ViewTreeObserver.OnGlobalLayoutListener listener = peer.tooltipLayoutListener;
                if (view != null && listener != null) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                }
                peer.tooltipLayoutListener = null;
                peer.tooltipShown = true;
                return;
            }
            case 6: {
                DetailFragmentPeer peer = (DetailFragmentPeer) owner;
                View view = peer.fragment.getView();
                ViewTreeObserver.OnGlobalLayoutListener listener = peer.tooltipListener;
                if (view != null && listener != null) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                }
                peer.tooltipListener = null;
                return;
            }
            case 7: {
                // zoomToFirstPage does nothing until the first page's image has a width; the
                // controller removes this listener through cancelPendingZoom.
                ((PageZoomController) owner).zoomToFirstPage();
                return;
            }
            default:
                ((ScannerIntroductionLayout) owner).invalidate();
                return;
        }
    }
}
