/*
 * Captures a theme's colors once. It records whether the theme is light, a color for each
 * ThemeColorAttr read from the theme with library defaults, and a color for each
 * AccountColorPalette entry in its light or dark variant. fromContext does all the resolving; an
 * instance then only answers lookups through getColor2 and getGoogleColor. equals, hashCode and
 * toString cover all three values, so two resolvers built with equal results compare equal.
 */
package unnamed;

import com.google.common.collect.Iterables;

import com.google.common.base.Preconditions;

import com.google.area120.paperwork.android.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;

public final class OneGoogleColorResolver {

    public boolean isLightTheme;
    private MapFactory colorsMap;
    private MapFactory googleThemedColorsMap;

    public OneGoogleColorResolver() {}

    /**
     * The typed array is recycled in the finally block even when a color lookup throws.
     */
    public static OneGoogleColorResolver fromContext(Context context) {
        boolean isLightTheme = resolveIsLightTheme(context);

        // Fetch theme color attributes set by the host app, falling back to defaults from the One Google
        // library for attributes the host app did not set in their theme
        ThemeColorAttr[] themeColorAttrs = ThemeColorAttr.values();
        int[] styledAttrs = new int[themeColorAttrs.length];
        // Index i here must match the index passed to getColor below, so the array follows
        // ThemeColorAttr declaration order.
        for (int i = 0; i < styledAttrs.length; i++) {
            styledAttrs[i] = themeColorAttrs[i].attrRes;
        }
        // With a null attribute set, the values come only from the context's theme.
        TypedArray colorAttrs = context.obtainStyledAttributes(null, styledAttrs);
        Map themeColors = new EnumMap<ThemeColorAttr, Integer>(ThemeColorAttr.class);
        try {
            for (int i = 0; i < themeColorAttrs.length; i++) {
                ThemeColorAttr colorEnum = themeColorAttrs[i];

                // Default to the One Google library color for attributes the host app did not set in their theme
                final int defaultColor =
                        context.getResources().getColor(colorEnum.colorRes);

                // getColor returns defaultColor when the theme leaves the attribute unset.
                final int resolvedColor = colorAttrs.getColor(i, defaultColor);
                themeColors.put(colorEnum, resolvedColor);
            }
        } finally {
            colorAttrs.recycle();
        }

        // Copies the EnumMap into an immutable MapFactory and rejects null keys or values. Every
        // ThemeColorAttr constant was put above, so the map is never empty, and with the seven
        // constants the copyOf branch is the one taken.
        Iterator entries = themeColors.entrySet().iterator();
        MapFactory colorsMap;
        if (!entries.hasNext()) {
            colorsMap = MapFactory.of();
        } else {
            Map.Entry entry = (Map.Entry) entries.next();
            Enum firstKey = (Enum) entry.getKey();
            Object firstValue = entry.getValue();
            java.util.Objects.requireNonNull(firstKey); java.util.Objects.requireNonNull(firstValue);
            // The key's declaring enum class sets up the new EnumMap, which keeps keys in
            // declaration order.
            EnumMap result = new EnumMap(firstKey.getDeclaringClass());
            result.put(firstKey, firstValue);
            while (entries.hasNext()) {
                Map.Entry nextEntry = (Map.Entry) entries.next();
                Enum key = (Enum) nextEntry.getKey();
                Object value = nextEntry.getValue();
                java.util.Objects.requireNonNull(key); java.util.Objects.requireNonNull(value);
                result.put(key, value);
            }
            switch (result.size()) {
                case 0:
                    colorsMap = MapFactory.of();
                    break;
                case 1:
                    Map.Entry onlyEntry = (Map.Entry) Iterables.getOnlyElement(result.entrySet());
                    colorsMap = MapFactory.of((Enum) onlyEntry.getKey(), onlyEntry.getValue());
                    break;
                default:
                    colorsMap = MapFactory.copyOf(result);
                    break;
            }
        }

        MapBuilder googleThemedColorsMap = MapFactory.builder();
        // One color per palette entry; the theme flag resolved above picks the light or the dark
        // resource.
        for (AccountColorPalette googleColor : AccountColorPalette.values()) {
            int colorRes;
            if (isLightTheme) {
                colorRes = googleColor.lightThemeColorRes;
            } else {
                colorRes = googleColor.darkThemeColorRes;
            }
            googleThemedColorsMap.put(googleColor, androidx.core.content.ContextCompat.getColor(context, colorRes));
        }

        return new OneGoogleColorResolver(isLightTheme, colorsMap, googleThemedColorsMap.build());
    }

    /**
     * Throws IllegalArgumentException for a palette entry missing from the map; a map built by
     * fromContext holds every entry.
     */
    public final int getGoogleColor(AccountColorPalette googleColor) {
        Integer colorValue = (Integer) googleThemedColorsMap.get(googleColor);
        if (colorValue == null) {
            throw new IllegalArgumentException("Unsupported GoogleColors value");
        }
        return colorValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OneGoogleColorResolver) {
            OneGoogleColorResolver that = (OneGoogleColorResolver) o;
            return this.isLightTheme == that.isLightTheme &&
                    this.colorsMap.equals(that.colorsMap) &&
                    java.util.Objects.equals(this.googleThemedColorsMap, that.googleThemedColorsMap);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // 1231 and 1237 match Boolean.hashCode for true and false; the multiply-then-xor steps mix
        // in each field in turn.
        h$ ^= (isLightTheme) ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= colorsMap.hashCode();
        h$ *= 1000003;
        h$ ^= googleThemedColorsMap.hashCode();
        return h$;
    }

    public OneGoogleColorResolver(boolean isLightTheme, MapFactory colorsMap, MapFactory googleThemedColorsMap) {
        this.isLightTheme = isLightTheme;
        this.colorsMap = colorsMap;
        this.googleThemedColorsMap = googleThemedColorsMap;
    }

    /**
     * True only when the og_lightTheme attribute resolves and its data is nonzero; an unset
     * attribute means a dark theme.
     */
    public static boolean resolveIsLightTheme(Context context) {
        TypedValue themeLightAttr = new TypedValue();
        return context.getTheme().resolveAttribute(R.attr.og_lightTheme, themeLightAttr, true)
                && themeLightAttr.data != 0;
    }

    /**
     * Throws NullPointerException for an attribute absent from colorsMap; fromContext fills in
     * every ThemeColorAttr.
     */
    public final int getColor2(ThemeColorAttr colorAttr) {
        Integer colorValue =
                (Integer) this.colorsMap.get(colorAttr);
        Preconditions.checkNotNull(colorValue);
        return colorValue;
    }

    @Override
    public final String toString() {
        boolean isLightTheme = this.isLightTheme;
        String colorsMap = this.colorsMap.toString();
        String googleThemedColorsMap = this.googleThemedColorsMap.toString();
        // 78 is the 73 characters of fixed text plus 5 for "false", the longer boolean, so the
        // builder need not grow.
        StringBuilder sb = new StringBuilder(78 + colorsMap.length() + googleThemedColorsMap.length());
        sb.append("OneGoogleColorResolver{isLightTheme=");
        sb.append(isLightTheme);
        sb.append(", colorsMap=");
        sb.append(colorsMap);
        sb.append(", googleThemedColorsMap=");
        sb.append(googleThemedColorsMap);
        sb.append("}");
        return sb.toString();
    }
}
