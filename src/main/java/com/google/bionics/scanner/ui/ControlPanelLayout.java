/*
 * Sizes a panel so that it fills only what is left of the available space after a length of 4/3 of
 * the cross axis is reserved. The panel axis is the width in landscape and the height otherwise.
 * That axis is always re-measured with an exact spec, and in portrait the result is kept at no
 * less than 76 dp.
 */
package com.google.bionics.scanner.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

public class ControlPanelLayout extends RelativeLayout {
    private final int minHeightPx;

    public ControlPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 76 is converted from dp to pixels for the current screen density, since unit 1 is
        // TypedValue.COMPLEX_UNIT_DIP.
        this.minHeightPx = (int) TypedValue.applyDimension(1, 76.0f, context.getResources().getDisplayMetrics());
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int panelMode;
        int panelSize;
        int crossSize;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int orientation = getContext().getResources().getConfiguration().orientation;
        // In landscape the panel is sized along the width, otherwise along the height.
        if (orientation == 2) {
            panelMode = MeasureSpec.getMode(widthMeasureSpec);
            panelSize = width;
            crossSize = height;
        } else {
            panelMode = MeasureSpec.getMode(heightMeasureSpec);
            crossSize = width;
            panelSize = height;
        }
        int budget = 0;
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST; with any other mode the budget stays 0 and the
        // panel axis is measured at exactly zero. Example: portrait 1080x1920 gives 1920 -
        // 1080/3*4 = 480.
        if (width > 0 && height > 0 && panelMode == Integer.MIN_VALUE) {
            budget = (int) (((double) panelSize) - ((((double) crossSize) / 3.0d) * 4.0d));
        }
        if (panelMode == Integer.MIN_VALUE && budget > panelSize) {
            budget = panelSize;
        }
        if (orientation == 2) {
            // 1073741824 is MeasureSpec.EXACTLY; unlike the portrait branch, the landscape branch
            // applies no minimum.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(budget, 1073741824);
        } else {
            if (panelMode == Integer.MIN_VALUE && budget < this.minHeightPx) {
                budget = this.minHeightPx;
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(budget, 1073741824);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
