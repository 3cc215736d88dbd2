package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of a view, by kind. Kind 4 is the key-value editor's page preview: once the user
 * touches the pages, the pending zoom to the first page is dropped so it does not undo the user's
 * own zoom. The touch is never consumed.
 */
public final class TouchCallback implements View.OnTouchListener {
    private final Object owner;
    private final int kind;

    public TouchCallback(PageZoomController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 4:
                ((PageZoomController) owner).cancelPendingZoom();
                return false;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
