/*
 * Applies one Setter to an array of views on every animation frame: the static factories pair a
 * ViewPropertySetters constant with the views, and the animator calls onAnimationUpdate with its
 * current value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Sets one property of several views from an animator's float value on each frame (views that
 * are null are skipped).
 */
public final class ViewPropertyUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  /** Sets a property of a view. */
  public interface Setter {
    void set(View view, float value);
  }

  private final Setter setter;
  private final View[] views;

  public ViewPropertyUpdateListener(Setter setter, View[] views) {
    this.setter = setter;
    // The array is kept as passed, not copied, so later writes to it change which views get
    // updated.
    this.views = views;
  }

  public static ViewPropertyUpdateListener alphaListener(View... views) {
    return new ViewPropertyUpdateListener(ViewPropertySetters.ALPHA, views);
  }

  public static ViewPropertyUpdateListener scaleListener(View... views) {
    return new ViewPropertyUpdateListener(ViewPropertySetters.SCALE, views);
  }

  public static ViewPropertyUpdateListener translationXListener(View... views) {
    return new ViewPropertyUpdateListener(ViewPropertySetters.TRANSLATION_X, views);
  }

  public static ViewPropertyUpdateListener translationYListener(View... views) {
    return new ViewPropertyUpdateListener(ViewPropertySetters.TRANSLATION_Y, views);
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The animator must produce Float values, as ValueAnimator.ofFloat does; any other type throws
    // ClassCastException here.
    float value = (Float) animation.getAnimatedValue();
    for (View view : views) {
      if (view != null) {
        setter.set(view, value);
      }
    }
  }
}
