package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.chip.Chip;

/**
 * Image callback that sets a loaded drawable as the icon of a chip.
 */
final class ChipIconCallback extends ImageCallbackBase {
  final Chip chip;

  public ChipIconCallback(Chip chip) {
    this.chip = chip;
  }

  /**
   * The loaded result must be a Drawable; any other type fails the cast.
   */
  @Override
  public final void onSuccess(Object object, ImageTransition options) {
    Drawable drawable = (Drawable) object;
    chip.setChipIcon(drawable);
  }

  @Override
  public final void setIcon(Drawable drawable) {
    chip.setChipIcon(drawable);
  }
}
