/*
 * Finishes the search view's close animation by putting the clipped layout's vertical offset back
 * to zero and then hiding the search view so it takes no space.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Hides the search view once its close animation has finished. */
final class CloseAnimationListener extends AnimatorListenerAdapter {
    private final OpenSearchAnimator animator;

    CloseAnimationListener(OpenSearchAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // With the offset reset here, the layout is not left shifted when the search view is next
        // made visible.
        animator.clippedLayout.setTranslationY(0f);
        animator.searchView.setVisibility(View.GONE);
    }
}
