/*
 * Lays out a FloatingSpeedDialView with the coordinator's default layout. When it is anchored to a
 * FloatingActionButton among its dependencies, it then shifts sideways by half that button's
 * width. Without a matching anchor, translationX keeps whatever value it already had.
 */
package com.google.android.libraries.material.speeddial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import com.google.android.libraries.material.speeddial.FloatingSpeedDialView;

public class FloatingSpeedDialView$Behavior extends CoordinatorLayout.Behavior<View> {
    @Override // unnamed.CoordinatorBehaviorBase
    public final boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        FloatingSpeedDialView floatingSpeedDialView = (FloatingSpeedDialView) view;
        // Default placement runs first, and the translation below only adjusts it.
        coordinatorLayout.onLayoutChild(floatingSpeedDialView, layoutDirection);
        FloatingActionButton anchorButton = null;
        int anchorId = ((CoordinatorLayout.LayoutParams) floatingSpeedDialView.getLayoutParams()).getAnchorId();
        // -1 is View.NO_ID. The search takes the first dependency whose id matches and that is a
        // FloatingActionButton, and it skips other views that share the id.
        if (anchorId != -1) {
            List<View> views = coordinatorLayout.getDependencies(floatingSpeedDialView);
            int size = views.size();
            int index = 0;
            while (true) {
                if (index >= size) {
                    break;
                }
                View candidate = views.get(index);
                if (candidate.getId() == anchorId && (candidate instanceof FloatingActionButton)) {
                    anchorButton = (FloatingActionButton) candidate;
                    break;
                }
                index++;
            }
        }
        if (anchorButton != null) {
            // Masking with 7 keeps the horizontal gravity bits after start and end are resolved
            // for the layout direction, so 5 is right and 3 is left. For a 56 px button a
            // right-aligned dial moves by -28, and centered gravity is left untouched.
            int absoluteGravity = Gravity.getAbsoluteGravity(((CoordinatorLayout.LayoutParams) floatingSpeedDialView.getLayoutParams()).gravity, layoutDirection) & 7;
            int width = anchorButton.getWidth();
            int offset = floatingSpeedDialView.anchorOffset;
            int halfWidth = width / 2;
            // Shift by half the anchor button's width, away from the edge the dial is aligned to.
            if (absoluteGravity == 5) {
                floatingSpeedDialView.setTranslationX((float) (-halfWidth));
            } else if (absoluteGravity == 3) {
                floatingSpeedDialView.setTranslationX((float) halfWidth);
            }
        }
        // Returning true tells the coordinator that this behavior has laid out the child.
        return true;
    }

    public FloatingSpeedDialView$Behavior() {
    }

    public FloatingSpeedDialView$Behavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
