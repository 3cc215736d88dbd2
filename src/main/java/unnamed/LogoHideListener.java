package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

// Hides the root view once the logo animation ends.
final class LogoHideListener extends AnimatorListenerAdapter {
  final AnimatableLogo controller;

  @Override
  public void onAnimationEnd(Animator animation) {
    // Android also calls onAnimationEnd after cancel(), so a reset during the frames hides the
    // root as well.
    controller.rootView.setVisibility(View.GONE);

    // The drawable is released only when a finish callback is set.
    if (controller.finishCallback != null) {
      controller.finishCallback.startAnimation();
      // We don't need this drawable anymore, so release it.
      controller.imageView.setImageDrawable(null);
      controller.frameDrawable = null;
    }
  }

  public LogoHideListener(AnimatableLogo controller) {
    super();
    this.controller = controller;
  }

}
