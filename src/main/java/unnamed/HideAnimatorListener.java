/*
 * When an animation ends, hides the image view and then posts a HideAnimationEvent from that same
 * view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

public final class HideAnimatorListener extends AnimatorListenerAdapter {
    final ImageView view;

    public HideAnimatorListener(ImageView imageView) {
        this.view = imageView;
    }

    @Override
    // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Visibility 8 is View.GONE, so the image stops taking layout space before the event goes
        // out.
        this.view.setVisibility(8);
        EventBus.sendFromView(new HideAnimationEvent(), this.view);
    }
}
