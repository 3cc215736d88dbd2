package unnamed;

/** A fixed palette color, with its light-theme and dark-theme values (ThemeColors.getPaletteColor). */
public enum PaletteColor {
    GREEN(0xFF1E8E3E, 0xFF81C995),
    GREY(0xFF5F6368, 0xFF9AA0A6),
    DARK_YELLOW(0xFFE37400, 0xFFFDD663);

    public final int lightColor;
    public final int darkColor;

    PaletteColor(int lightColor, int darkColor) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
    }
}
