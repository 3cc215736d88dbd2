package unnamed;

import android.animation.TimeInterpolator;

/**
 * An interpolator for an animation that also runs backwards (a close played as the reverse of the
 * open): forwards it is the given interpolator; reversed, its mirror image, so the motion eases the
 * same way in both directions.
 */
public final class ReversibleInterpolator implements TimeInterpolator {
  private final boolean forward;
  private final TimeInterpolator interpolator;

  private ReversibleInterpolator(boolean forward, TimeInterpolator interpolator) {
    this.forward = forward;
    this.interpolator = interpolator;
  }

  public static TimeInterpolator of(boolean forward, TimeInterpolator interpolator) {
    return forward ? interpolator : new ReversibleInterpolator(false, interpolator);
  }

  @Override
  public float getInterpolation(float input) {
    return forward ? interpolator.getInterpolation(input) : 1f - interpolator.getInterpolation(1f - input);
  }
}
