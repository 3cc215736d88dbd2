/*
 * Puts the new badge drawable in the holder's view and shows the view as the scale-in animator
 * starts.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

/** Shows the new badge drawable when the badge's scale-in animation starts. */
final class BadgeShowListener extends AnimatorListenerAdapter {
    private final BadgeHolder holder;
    private final Drawable badgeDrawable;

    BadgeShowListener(BadgeHolder holder, Drawable badgeDrawable) {
        this.holder = holder;
        this.badgeDrawable = badgeDrawable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The drawable is set before the view becomes visible, so the view never appears with the
        // previous drawable.
        holder.badgeView.setImageDrawable(badgeDrawable);
        holder.badgeView.setVisibility(View.VISIBLE);
    }
}
