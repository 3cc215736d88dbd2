/*
 * Tells light from dark once, in the constructor, from the configuration's night-mode bits, and
 * both getColor and getPaletteColor choose their value from that stored flag. An instance does not
 * follow a later change of night mode; making a new one reads the mode again.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.google.android.material.color.MaterialColors;

/**
 * The colors of the current theme: role colors from the theme's attributes, palette colors in
 * their light or dark variant, and whether the theme is dark.
 */
public final class ThemeColors {
    private final Context context;
    public final boolean isDarkTheme;

    public ThemeColors(Context context) {
        this.context = context;
        // Masking uiMode keeps only the night bits, and only UI_MODE_NIGHT_YES counts as dark, so
        // an undefined night mode is treated as light.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        this.isDarkTheme = nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    public int getColor(ColorRole role) {
        switch (role) {
            case COLOR_SURFACE:
                // Each role reads its theme attribute, and the hex value is used only when the
                // theme does not define that attribute.
                return MaterialColors.getColor(context, com.google.android.material.R.attr.colorSurface,
                        isDarkTheme ? 0xFF202124 : 0xFFFFFFFF);
            case COLOR_ON_SURFACE:
                return MaterialColors.getColor(context, com.google.android.material.R.attr.colorOnSurface,
                        isDarkTheme ? 0xFFE8EAED : 0xFF202124);
            // Any role other than the two above falls back to colorPrimary.
            default:
                return MaterialColors.getColor(context, com.google.android.material.R.attr.colorPrimary,
                        isDarkTheme ? 0xFF8AB4F8 : 0xFF1A73E8);
        }
    }

    public int getPaletteColor(PaletteColor color) {
        return isDarkTheme ? color.darkColor : color.lightColor;
    }
}
