package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Forgets the search bar's intro animator once it ends or is cancelled. */
final class IntroAnimationListener extends AnimatorListenerAdapter {
    private final SearchBarAnimationHelper helper;

    IntroAnimationListener(SearchBarAnimationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        helper.introAnimator = null;
    }
}
