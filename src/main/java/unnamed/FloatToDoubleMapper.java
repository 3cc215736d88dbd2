/*
 * Stateless singleton that widens each Float to a double, so RotationFunction can average OCR line
 * angles as a DoubleStream.
 */
package unnamed;

import java.util.function.ToDoubleFunction;

public final class FloatToDoubleMapper implements ToDoubleFunction {
    public static final FloatToDoubleMapper INSTANCE = new FloatToDoubleMapper();

    private FloatToDoubleMapper() {
    }

    @Override
    public final double applyAsDouble(Object t) {
        Float number = (Float) t;
        return number.doubleValue();
    }
}
