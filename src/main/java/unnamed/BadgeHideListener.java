package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Hides the badge view and drops its drawable when the scale-out animation ends. */
final class BadgeHideListener extends AnimatorListenerAdapter {
    private final BadgeHolder holder;

    BadgeHideListener(BadgeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        holder.badgeView.setVisibility(View.GONE);
        holder.badgeView.setImageDrawable(null);
    }
}
