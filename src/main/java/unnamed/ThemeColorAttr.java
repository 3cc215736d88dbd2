/*
 * Pairs each theme color attribute with the library color resource used when the theme leaves that
 * attribute unset. OneGoogleColorResolver reads the attributes in declaration order and gives each
 * constant one entry in its color map.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

/** The theme color attrs needed by One Google. */
public enum ThemeColorAttr {
    COLOR_ON_SURFACE(R.attr.colorOnSurface, R.color.og_cold_grey_relative_active),
    COLOR_PRIMARY_GOOGLE(R.attr.colorPrimaryGoogle, R.color.og_google_blue),
    COLOR_ON_PRIMARY_GOOGLE(R.attr.colorOnPrimaryGoogle, R.color.og_white),
    COLOR_HAIRLINE(R.attr.colorHairline, R.color.og_cold_grey_lightest),
    TEXT_PRIMARY(android.R.attr.textColorPrimary, R.color.og_text_primary),
    COLOR_SECONDARY_VARIANT(R.attr.colorSecondaryVariant, R.color.og_grey_50),
    COLOR_SURFACE(R.attr.colorSurface, R.color.og_white),
    ;

    public final int attrRes;
    public final int colorRes;

    ThemeColorAttr(int attrRes, int colorRes) {
        this.attrRes = attrRes;
        this.colorRes = colorRes;
    }
}
