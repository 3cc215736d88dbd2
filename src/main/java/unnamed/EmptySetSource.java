package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.Set;

/** The binding of a set that nothing contributes to: it always gives the empty set. */
public final class EmptySetSource implements InstanceProvider<Set> {
    public static final EmptySetSource INSTANCE = new EmptySetSource();

    @Override
    public Set get() {
        return ImmutableSet.of();
    }
}
