package unnamed;

/** Attribute sets the app's views read from their layout attributes. */
public final class Styleable {
    /** An image view's: src (0), srcCompat (1), tint (2), tintMode (3). */
    public static final int[] IMAGE_VIEW = androidx.appcompat.R.styleable.AppCompatImageView;

    /**
     * A text view's, in the order of appcompat's AppCompatTextView attribute set (as of appcompat
     * 1.4): textAppearance (0), the auto-size attributes (1-5), the compat drawables and their
     * tint (6-13), emojiCompatEnabled (14, declared by the app: appcompat 1.3.1 lacks it), then the
     * baseline, font, line height, caps and locale attributes (15-21).
     */
    public static final int[] textAttrs = {
        android.R.attr.textAppearance,
        androidx.appcompat.R.attr.autoSizeMaxTextSize,
        androidx.appcompat.R.attr.autoSizeMinTextSize,
        androidx.appcompat.R.attr.autoSizePresetSizes,
        androidx.appcompat.R.attr.autoSizeStepGranularity,
        androidx.appcompat.R.attr.autoSizeTextType,
        androidx.appcompat.R.attr.drawableBottomCompat,
        androidx.appcompat.R.attr.drawableEndCompat,
        androidx.appcompat.R.attr.drawableLeftCompat,
        androidx.appcompat.R.attr.drawableRightCompat,
        androidx.appcompat.R.attr.drawableStartCompat,
        androidx.appcompat.R.attr.drawableTint,
        androidx.appcompat.R.attr.drawableTintMode,
        androidx.appcompat.R.attr.drawableTopCompat,
        com.google.area120.paperwork.android.R.attr.emojiCompatEnabled,
        androidx.appcompat.R.attr.firstBaselineToTopHeight,
        androidx.appcompat.R.attr.fontFamily,
        androidx.appcompat.R.attr.fontVariationSettings,
        androidx.appcompat.R.attr.lastBaselineToBottomHeight,
        androidx.appcompat.R.attr.lineHeight,
        androidx.appcompat.R.attr.textAllCaps,
        androidx.appcompat.R.attr.textLocale,
    };

    private Styleable() {}
}
