/*
 * Drives a badge's cross-fade through the two view updates of an animator: the combined drawable
 * at the start and the new badge alone at the end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

/**
 * Shows the two-layer drawable while the cross-fade runs, then leaves only the new badge drawable.
 */
final class BadgeCrossfadeListener extends AnimatorListenerAdapter {
    private final BadgeHolder holder;
    private final Drawable crossfadeDrawable;
    private final Drawable newBadgeDrawable;

    BadgeCrossfadeListener(BadgeHolder holder, Drawable crossfadeDrawable, Drawable newBadgeDrawable) {
        this.holder = holder;
        this.crossfadeDrawable = crossfadeDrawable;
        this.newBadgeDrawable = newBadgeDrawable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        holder.badgeView.setImageDrawable(crossfadeDrawable);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Swapping in the plain new drawable at the end leaves the view without the old badge's
        // layer once the fade is done.
        holder.badgeView.setImageDrawable(newBadgeDrawable);
    }
}
