package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Update listeners that copy an animated float onto views. */
public final class AlphaUpdateListeners {
    private AlphaUpdateListeners() {}

    /** Sets the view's alpha to each animated value (a Float from 0 to 1). */
    public static ValueAnimator.AnimatorUpdateListener forView(View view) {
        return animation -> view.setAlpha((Float) animation.getAnimatedValue());
    }
}
