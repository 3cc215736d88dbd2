/*
 * Names one metric field with a fixed value type. The private constructor makes the three
 * factories the only way to build one, and each factory sets type to one of the TYPE constants.
 */
package unnamed;

/** One field of a streamz metric: its name and the type of its values. */
public final class MetricField {
    public static final int TYPE_STRING = 1;
    public static final int TYPE_BOOL = 2;
    public static final int TYPE_INTEGER = 3;

    public final String name;
    public final int type;

    private MetricField(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public static MetricField string(String name) {
        return new MetricField(name, TYPE_STRING);
    }

    public static MetricField bool(String name) {
        return new MetricField(name, TYPE_BOOL);
    }

    public static MetricField integer(String name) {
        return new MetricField(name, TYPE_INTEGER);
    }

    @Override
    public final String toString() {
        // Only the name is printed, so the type does not show.
        return name;
    }
}
