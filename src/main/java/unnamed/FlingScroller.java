/*
 * Runs OverScroller flings relative to their start point: both fling overloads zero the public
 * start fields, then fling from 0,0 with bounds shifted by the start, so positions read back are
 * offsets from where the fling began.
 */
package unnamed;

import android.content.Context;
import android.widget.OverScroller;

public final class FlingScroller extends OverScroller {
    @Override
    public final void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        resetOffsets();
        // For example, startX 100 with bounds 0 to 500 flings over -100 to 400.
        super.fling(0, 0, velocityX, velocityY, minX - startX, maxX - startX, minY - startY, maxY - startY);
    }

    @Override
    public final void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        resetOffsets();
        super.fling(0, 0, velocityX, velocityY, minX - startX, maxX - startX, minY - startY, maxY - startY, overX, overY);
    }

    private void resetOffsets() {
        startY = 0;
        startX = 0;
    }

    public FlingScroller(Context context) {
        super(context);
    }

    public int startX;
    public int startY;
}
