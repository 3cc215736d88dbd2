package unnamed;

import java.util.Objects;

/** Null-safe value comparisons. */
public final class ValueChecks {
    private ValueChecks() {}

    /** Whether both are null or a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
