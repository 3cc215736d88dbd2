/*
 * An animator update listener whose callback has an empty body, so every frame update is ignored.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class NoOpAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    }
}
