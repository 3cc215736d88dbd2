package unnamed;

import com.google.area120.paperwork.android.R;

/** The key Google colors, each with a light theme and a dark theme color resource. */
public enum AccountColorPalette {
    /**
     * Constant order sets values() order, which OneGoogleColorResolver iterates to fill its
     * palette map.
     */
    GREEN(R.color.og_lavender, R.color.og_ultra_green),
    GREY(R.color.og_peach, R.color.og_cold_grey_light),
    DARK_YELLOW(R.color.og_butter_dark, R.color.og_dark_yellow),
    RED(R.color.og_pink, R.color.og_salmon);

    /** The color resource to use for this color with a light theme. */
    public final int lightThemeColorRes;

    /** The color resource to use for this color with a dark theme. */
    public final int darkThemeColorRes;

    AccountColorPalette(int lightThemeColorRes, int darkThemeColorRes) {
        this.lightThemeColorRes = lightThemeColorRes;
        this.darkThemeColorRes = darkThemeColorRes;
    }
}
