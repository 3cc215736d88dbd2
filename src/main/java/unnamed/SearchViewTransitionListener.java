package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.libraries.material.opensearchbar.OpenSearchView;

/**
 * Told each state change of an OpenSearchView: 1 hiding, 2 hidden, 3 showing, 4 shown.
 */
public interface SearchViewTransitionListener {
  void onTransition(OpenSearchView view, int oldState, int newState);

  /**
   * The listener of the open (or close) animator set of an OpenSearchAnimator: the view is made
   * visible when an opening starts; the end of either is handled by the animation's own
   * listeners (focus and keyboard, or hiding the view).
   */
  static Animator.AnimatorListener forAnimation(OpenSearchAnimator animator, boolean open) {
    return new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        if (open) {
          animator.searchView.setVisibility(View.VISIBLE);
        }
      }
    };
  }
}
