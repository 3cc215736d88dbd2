package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/** The configured entries of one service (its metric or collection settings), in order. */
public final class Config implements Iterable<Object> {
    private final ImmutableList<Object> entries;

    public Config(Iterable<?> entries) {
        this.entries = ImmutableList.copyOf(entries);
    }

    @Override
    public final Iterator<Object> iterator() {
        return entries.iterator();
    }
}
