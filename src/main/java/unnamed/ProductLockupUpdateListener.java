package unnamed;

import android.animation.ValueAnimator;

import com.google.android.libraries.material.productlockup.AnimatableProductLockupView;

/**
 * Applies an animator's float value, picked by kind: 2 the progress of an ArrowDrawable, 3 the
 * progress of a ProgressIconDrawable, 4 the zoom of an AnimatableLogo's image (0 to full size),
 * 5 the product name of an AnimatableProductLockupView sliding out from behind the logo (1 is
 * the logo's width away, 0 in place).
 */
public final class ProductLockupUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final Object target;
  private final int kind;

  public ProductLockupUpdateListener(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    float value = (Float) animation.getAnimatedValue();
    switch (kind) {
      case 2:
        ((ArrowDrawable) target).setProgress(value);
        break;
      case 3:
        ((ProgressIconDrawable) target).setProgress(value);
        break;
      case 4: {
        AnimatableLogo logo = (AnimatableLogo) target;
        logo.imageView.setScaleX(value);
        logo.imageView.setScaleY(value);
        break;
      }
      case 5: {
        AnimatableProductLockupView view = (AnimatableProductLockupView) target;
        float offset = value * view.logoView.getWidth();
        view.productNameView.setTranslationX(view.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL ? offset : -offset);
        break;
      }
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }
}
