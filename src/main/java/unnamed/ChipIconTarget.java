/*
 * Glide target that puts each loaded drawable, or the drawable Glide passes when the load is
 * cleared, into a chip's icon slot.
 */
package unnamed;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.target.CustomTarget;

import android.graphics.drawable.Drawable;

import com.google.android.material.chip.Chip;

final class ChipIconTarget extends CustomTarget {
    final Chip chip;

    public ChipIconTarget(final Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onResourceReady(final Object o, final Transition transition) {
        this.chip.setChipIcon((Drawable) o);
    }

    /**
     * When the load is cleared, the passed drawable replaces the loaded image and may be null.
     */
    @Override
    public final void onLoadCleared(final Drawable drawable) {
        this.chip.setChipIcon(drawable);
    }
}
