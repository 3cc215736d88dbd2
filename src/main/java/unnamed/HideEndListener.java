/*
 * Animator listener for the card's hide animation: at the end it removes the view from layout,
 * puts its vertical offset back to zero and ends the controller's transition.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class HideEndListener extends AnimatorListenerAdapter {
  final SpeedDialController controller;
  final View view;

  @Override
  public void onAnimationEnd(Animator animation) {
    view.setVisibility(View.GONE);
    // Clears the offset left by the slide-out, so the next show starts from the offset setOpen
    // assigns.
    view.setTranslationY(0f);
    controller.onTransitionEnd();
  }

  public HideEndListener(SpeedDialController controller, View view) {
    this.controller = controller;
    this.view = view;
  }
}
