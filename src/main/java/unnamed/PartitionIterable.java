package unnamed;

import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** The items of a collection in consecutive lists of at most 100 (the server's batch limit). */
public final class PartitionIterable implements Iterable<List> {
    public static final int SIZE = 100;
    private final Collection items;

    public PartitionIterable(Collection items) {
        this.items = items;
    }

    @Override
    public final Iterator<List> iterator() {
        return ((Iterable<List>) (Iterable) Iterables.partition(items, SIZE)).iterator();
    }
}
