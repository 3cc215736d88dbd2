package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds toString() text of the form "Name{value1, value2}" (create(name), then add each value). */
public final class ToStringBuilder {
    private final String className;
    private final List<String> parts = new ArrayList<>();

    private ToStringBuilder(String className) {
        this.className = className;
    }

    public static ToStringBuilder create(String className) {
        return new ToStringBuilder(className);
    }

    /** Adds an unnamed value. */
    public ToStringBuilder add(Object value) {
        parts.add(String.valueOf(value));
        return this;
    }

    @Override
    public String toString() {
        return className + "{" + String.join(", ", parts) + "}";
    }
}
