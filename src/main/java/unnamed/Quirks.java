package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/** The known misbehaviours of a camera device that its configuration works around. */
public final class Quirks {
    /** A device with no known quirks. */
    public static final Quirks NONE = new Quirks(ImmutableSet.of());

    public final Set<String> names;

    public Quirks(Set<String> names) {
        this.names = ImmutableSet.copyOf(names);
    }

    public boolean has(String name) {
        return names.contains(name);
    }
}
