/*
 * Animator listener for the card's show animation: when it finishes, it calls onTransitionEnd so
 * the controller accepts the next open or close.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ShowEndListener extends AnimatorListenerAdapter {
  final SpeedDialController controller;

  public ShowEndListener(SpeedDialController controller) {
    this.controller = controller;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    controller.onTransitionEnd();
  }
}
