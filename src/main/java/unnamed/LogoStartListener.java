/*
 * Starts the frame drawable when the 833 ms animator starts, keeping both in step; nothing happens
 * if the frames aren't loaded.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

// Starts the frame animation when the animator starts.
final class LogoStartListener extends AnimatorListenerAdapter {
  final AnimatableLogo controller;

  public LogoStartListener(AnimatableLogo controller) {
    super();
    this.controller = controller;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    if (controller.frameDrawable != null) {
      controller.frameDrawable.start();
    }
  }
}
