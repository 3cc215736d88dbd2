package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

/**
 * Chains the search bar's animations: when the right view's fade in and out ends, the right view is
 * hidden and the main animation set starts.
 */
final class SecondaryAnimationListener extends AnimatorListenerAdapter {
    private final View rightView;
    private final AnimatorSet mainSet;

    SecondaryAnimationListener(View rightView, AnimatorSet mainSet) {
        this.rightView = rightView;
        this.mainSet = mainSet;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        rightView.setVisibility(View.INVISIBLE);
        mainSet.start();
    }
}
