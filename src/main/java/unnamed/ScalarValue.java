package unnamed;

import org.opencv.core.Scalar;

/**
 * An OpenCV Scalar (four doubles, e.g. a colour), as the image steps make it: all(v) / of(v) / a(v)
 * repeat one value, new ScalarValue() is all zeros. The values are read as values or a, which are
 * Scalar's own val array.
 */
public final class ScalarValue extends Scalar {
    public final double[] values;
    public final double[] a;

    public ScalarValue() {
        this(0.0, 0.0, 0.0, 0.0);
    }

    public ScalarValue(double v0, double v1, double v2, double v3) {
        super(v0, v1, v2, v3);
        this.values = this.val;
        this.a = this.val;
    }

    public static ScalarValue all(double value) {
        return new ScalarValue(value, value, value, value);
    }

    public static ScalarValue of(double value) {
        return all(value);
    }

    public static ScalarValue a(double value) {
        return all(value);
    }
}
