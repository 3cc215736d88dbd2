package unnamed;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.target.CustomTarget;

import android.graphics.drawable.Drawable;

import com.google.android.material.chip.Chip;

/**
 * Image callback that sets a loaded drawable as the icon of a chip.
 */
final class ChipIconCallback extends CustomTarget {
  final Chip chip;

  public ChipIconCallback(Chip chip) {
    this.chip = chip;
  }

  /**
   * The loaded result must be a Drawable; any other type fails the cast.
   */
  @Override
  public final void onResourceReady(Object object, Transition options) {
    Drawable drawable = (Drawable) object;
    chip.setChipIcon(drawable);
  }

  @Override
  public final void onLoadCleared(Drawable drawable) {
    chip.setChipIcon(drawable);
  }
}
