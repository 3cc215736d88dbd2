package unnamed;

import android.view.View;
import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * A view-animation listener with nothing to do by default: show() runs when the animation starts
 * and clearTransition() when it ends; a cancel does nothing.
 */
public abstract class AnimationCallback implements ViewPropertyAnimatorListener {
  public void show() {}

  public void clearTransition() {}

  @Override
  public void onAnimationStart(View view) {
    show();
  }

  @Override
  public void onAnimationEnd(View view) {
    clearTransition();
  }

  @Override
  public void onAnimationCancel(View view) {}
}
