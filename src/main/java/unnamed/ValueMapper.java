package unnamed;

import com.google.common.base.Function;

/**
 * Maps one value to another (MultiFunction). It is a Guava Function, so it can be handed to
 * future transforms and data-store updates: apply(input) is map(input).
 */
public interface ValueMapper extends Function {
    Object map(Object input);

    @Override
    default Object apply(Object input) {
        return map(input);
    }
}
