package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Clears the holder's running animator when the badge animation ends, and restores the view's
 * scale so a later show starts from full size.
 */
final class BadgeAnimationListener extends AnimatorListenerAdapter {
    private final BadgeHolder holder;
    private final Badge badge;

    BadgeAnimationListener(BadgeHolder holder, Badge badge) {
        this.holder = holder;
        this.badge = badge;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        holder.animator = null;
        holder.badgeView.setScaleX(1f);
        holder.badgeView.setScaleY(1f);
    }
}
