package unnamed;

import android.animation.TimeInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/** The interpolators of the app's view animations. */
public final class AnimationInterpolators {
    /** Material's standard easing: quick start, gentle stop. */
    public static final TimeInterpolator STANDARD = new FastOutSlowInInterpolator();

    private AnimationInterpolators() {}
}
