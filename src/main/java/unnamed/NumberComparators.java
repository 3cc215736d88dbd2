package unnamed;

import java.util.Comparator;

/** Orders of boxed numbers, for the streams that take their minimum or maximum. */
public final class NumberComparators {
    /** Floats from the smallest to the largest (Float.compare: -0.0 before 0.0, NaN last). */
    public static final Comparator<Float> FLOAT_ORDER = Float::compare;

    private NumberComparators() {}
}
