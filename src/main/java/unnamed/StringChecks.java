package unnamed;

/** Checks and normal forms of the names events are recorded under. */
public final class StringChecks {
    private StringChecks() {}

    /** name without surrounding whitespace; null becomes "". */
    public static String normalize(String name) {
        return name == null ? "" : name.trim();
    }
}
