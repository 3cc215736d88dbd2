package unnamed;

import android.content.Context;
import com.google.common.collect.ImmutableSet;
import java.util.Set;

/** Two sets of bindings contributed for the app (first and second), with the app's context. */
public final class ContextSets {
    public final Context context;
    public final ImmutableSet first;
    public final ImmutableSet second;

    public ContextSets(Context context, Set first, Set second) {
        this.context = context;
        this.first = ImmutableSet.copyOf(first);
        this.second = ImmutableSet.copyOf(second);
    }

    /** Every binding of both sets, the first set's first. */
    public ImmutableSet all() {
        return ImmutableSet.builder().addAll(first).addAll(second).build();
    }
}
