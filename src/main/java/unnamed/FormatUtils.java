package unnamed;

/** Messages of the date parsers. */
public final class FormatUtils {
    private FormatUtils() {}

    /** Says where text stopped matching: errorPos is the index of the first unparsed character. */
    public static String createErrorMessage(String text, int errorPos) {
        int start = errorPos + 32;
        String sample = text.length() <= start + 3 ? text : text.substring(0, start).concat("...");
        if (errorPos <= 0) {
            return "Invalid format: \"" + sample + '"';
        }
        if (errorPos >= text.length()) {
            return "Invalid format: \"" + sample + "\" is too short";
        }
        return "Invalid format: \"" + sample + "\" is malformed at \"" + sample.substring(Math.min(errorPos, sample.length())) + '"';
    }
}
