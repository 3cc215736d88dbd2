package unnamed;

import android.animation.TimeInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/** The interpolators of the open search bar's transitions. */
public final class Interpolators {
  private Interpolators() {}

  /** The movement of the bar and its parts: Material's standard easing. */
  public static final TimeInterpolator MOTION_INTERPOLATOR = new FastOutSlowInInterpolator();

  /** Fades: start at full speed and settle. */
  public static final TimeInterpolator FADE_INTERPOLATOR = new LinearOutSlowInInterpolator();
}
