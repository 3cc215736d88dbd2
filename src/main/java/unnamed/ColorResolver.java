package unnamed;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

/**
 * Gives each search chip a background colour picked from its key, so the same key always gets the
 * same colour: one of the theme's primary, secondary, tertiary-like and error colours.
 */
public final class ColorResolver {
    private final int[] palette;

    public ColorResolver(Context context) {
        this.palette = new int[] {
            MaterialColors.getColor(context, com.google.android.material.R.attr.colorPrimary, 0xFF1A73E8),
            MaterialColors.getColor(context, com.google.android.material.R.attr.colorSecondary, 0xFF188038),
            MaterialColors.getColor(context, com.google.android.material.R.attr.colorPrimaryVariant, 0xFFE37400),
            MaterialColors.getColor(context, com.google.android.material.R.attr.colorError, 0xFFD93025),
        };
    }

    public int resolveColor(String key) {
        int hash = key == null ? 0 : key.hashCode();
        return palette[Math.floorMod(hash, palette.length)];
    }
}
