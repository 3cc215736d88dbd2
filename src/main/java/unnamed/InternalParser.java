package unnamed;

/**
 * Parses date-time text into a parser bucket. parseInto returns the position after the parsed
 * text, or the bitwise complement of the position where parsing failed.
 */
public interface InternalParser {
    int parseInto(DateTimeParserBucket bucket, CharSequence text, int position);
}
