package unnamed;

import android.animation.ValueAnimator;

/**
 * The show/hide animation state of a fading overlay (a scroll bar thumb). The fade-out is posted as
 * ActionTaskRunner kind 8, which reads animationState and reverses animator to 0.
 */
public class ValueAnimatorHolder {
    /** 0 hidden, 1 showing, 2 shown, 3 hiding. */
    public int animationState;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    /** Posted to hide the overlay after a delay. */
    public final Runnable hideRunnable = new ActionTaskRunner(this, 8);

    /** Fades the overlay in from its current value, cancelling a running fade-out. */
    public void show() {
        switch (animationState) {
            case 0:
                break;
            case 3:
                animator.cancel();
                break;
            default:
                return;
        }
        animationState = 1;
        animator.setFloatValues(((Float) animator.getAnimatedValue()).floatValue(), 1.0f);
        animator.setDuration(500L);
        animator.setStartDelay(0L);
        animator.start();
    }
}
