package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

/**
 * Functions over the accounts of account sources. TO_RESULT: the accounts of the only source, as
 * the immutable list the combined result of several sources also is (CallableTask kind 18).
 */
public final class SourceFunctions {
    public static final Function<Object, Object> TO_RESULT = accounts -> ImmutableList.copyOf((Iterable<?>) accounts);

    private SourceFunctions() {}
}
