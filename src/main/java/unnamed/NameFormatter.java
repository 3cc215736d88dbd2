package unnamed;

import java.util.Locale;

/**
 * Makes the monogram of a name for its letter avatar: the first letter or digit, upper-cased, or
 * "?" when the name has none.
 */
public final class NameFormatter {
    public final String format(String name) {
        if (name != null) {
            for (int i = 0; i < name.length(); ) {
                int codePoint = name.codePointAt(i);
                if (Character.isLetterOrDigit(codePoint)) {
                    return new String(Character.toChars(codePoint)).toUpperCase(Locale.getDefault());
                }
                i += Character.charCount(codePoint);
            }
        }
        return "?";
    }
}
