package unnamed;

/** Date formatters by pattern (the Joda DateTimeFormat names). */
public final class DateFormats {
    private DateFormats() {}

    public static DateTimeFormatter forPattern(String pattern) {
        return new DateTimeFormatter(pattern, null, null);
    }

    public static DateTimeFormatter ofPattern(String pattern) {
        return forPattern(pattern);
    }
}
