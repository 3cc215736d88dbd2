package unnamed;

/** The names synclets are registered under (SyncletBuilder.name / tag). */
public final class SyncletNames {
    private SyncletNames() {}

    public static String of(String name) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("A synclet needs a name");
        }
        return name;
    }
}
