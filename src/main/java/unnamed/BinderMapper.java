package unnamed;

import com.google.common.base.Function;

/** Picks the ElementBinder2 of an adapter item (AdapterBuilder.binderSelector). */
public interface BinderMapper extends Function<Object, Object> {
    Object map(Object item);

    @Override
    default Object apply(Object item) {
        return map(item);
    }
}
