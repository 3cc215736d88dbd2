package unnamed;

import java.util.Locale;

/** HTTP header names, which compare without regard to case. */
public final class HeaderNames {
    private HeaderNames() {
    }

    /** The name in its normal form: trimmed and lower case ("Content-Type" -> "content-type"). */
    public static String normalize(String name) {
        return name.trim().toLowerCase(Locale.ROOT);
    }
}
