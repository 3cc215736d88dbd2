package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * A read-only view of a list of stored numbers as the values the converter turns them into, such
 * as a repeated enum field as its constants. It follows changes of the underlying list.
 */
public final class ConvertedList extends AbstractList {
    private final List from;
    private final ListConverter converter;

    public ConvertedList(List from, ListConverter converter) {
        this.from = from;
        this.converter = converter;
    }

    @Override
    public Object get(int index) {
        return converter.convert(from.get(index));
    }

    @Override
    public int size() {
        return from.size();
    }
}
