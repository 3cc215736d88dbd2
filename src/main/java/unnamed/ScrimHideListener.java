/*
 * Animator listener that sets a view to GONE once its fade-out ends, so the faded speed dial scrim
 * stops taking clicks.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class ScrimHideListener extends AnimatorListenerAdapter {
  final View view;

  public ScrimHideListener(View view) {
    this.view = view;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    view.setVisibility(View.GONE);
  }
}
