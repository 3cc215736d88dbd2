package unnamed;

/** A color named by its role in the theme (ThemeColors.getColor). */
public enum ColorRole {
    COLOR_SURFACE,
    COLOR_ON_SURFACE,
    COLOR_PRIMARY_GOOGLE
}
