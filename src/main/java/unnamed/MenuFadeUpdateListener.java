package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Cross-fades two menus as an animation runs: the first fades in (alpha = the animated fraction),
 * the second fades out. Either may be null (a toolbar without a menu).
 */
public final class MenuFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final View fadeIn;
  private final View fadeOut;

  public MenuFadeUpdateListener(View fadeIn, View fadeOut) {
    this.fadeIn = fadeIn;
    this.fadeOut = fadeOut;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    float fraction = animation.getAnimatedFraction();
    if (fadeIn != null) {
      fadeIn.setAlpha(fraction);
    }
    if (fadeOut != null) {
      fadeOut.setAlpha(1f - fraction);
    }
  }
}
