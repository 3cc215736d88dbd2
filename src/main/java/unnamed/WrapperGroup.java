package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** A group of wrappers run together (ProcessingCallable kind 8 asks each for its state). */
public final class WrapperGroup {
    public final Set wrappers;

    public WrapperGroup(Set wrappers) {
        this.wrappers = Collections.unmodifiableSet(new LinkedHashSet(wrappers));
    }
}
