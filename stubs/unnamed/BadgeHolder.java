// Stand-in for OneGoogle's DrawableBadgeViewHolder (the view that shows a disc's badge and animates its changes).
package unnamed;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The badge of an account disc: the badge now shown (null for none), the image view showing it at
 * the disc's bottom end corner, the animator of a change and the disc (hostView).
 */
public final class BadgeHolder {
    public Badge badge;
    public final ImageView badgeView;
    public Animator animator;
    public final ViewGroup hostView;

    public BadgeHolder(ViewGroup hostView) {
        this.hostView = hostView;
        this.badgeView = new ImageView(hostView.getContext());
        int size = Math.round(hostView.getResources().getDisplayMetrics().density * 12);
        hostView.addView(badgeView, new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    /** The drawable of badge, or null for no badge. */
    public static Drawable toDrawable(Badge badge) {
        return badge == null ? null : badge.drawable;
    }
}
