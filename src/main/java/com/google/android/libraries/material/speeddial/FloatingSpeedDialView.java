package com.google.android.libraries.material.speeddial;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The speed dial's container in a CoordinatorLayout: anchored to the floating action button it
 * opens from, it is laid out by FloatingSpeedDialView$Behavior, which moves it half the button's
 * width in from the side it is aligned to. anchorOffset is an extra offset from the anchor.
 */
public class FloatingSpeedDialView extends FrameLayout implements CoordinatorLayout.AttachedBehavior {
  public int anchorOffset;

  public FloatingSpeedDialView(Context context) {
    this(context, null);
  }

  public FloatingSpeedDialView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public CoordinatorLayout.Behavior getBehavior() {
    return new FloatingSpeedDialView$Behavior();
  }
}
