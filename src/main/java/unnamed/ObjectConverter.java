package unnamed;

import com.google.common.base.Function;

/** Converts one value into another; as a Function it can be passed to future transforms. */
public interface ObjectConverter extends Function<Object, Object> {
    Object invoke(Object input);

    @Override
    default Object apply(Object input) {
        return invoke(input);
    }
}
