package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** The shared empty list a list view shows before its data arrives. */
public final class EmptyLists {
    public static final List EMPTY = ImmutableList.of();

    private EmptyLists() {}
}
