package unnamed;

import java.util.Objects;

/**
 * The key a capture statistic is kept under (TaskFunction kind 6): the entry's label name and its
 * count, so two entries with the same label and count share a key.
 */
public final class EntryKey {
    public final String label;
    public final int count;

    private EntryKey(String label, int count) {
        this.label = label;
        this.count = count;
    }

    public static EntryKey from(EntryMessage entry) {
        LabelMessage label = entry.label != null ? entry.label : LabelMessage.DEFAULT_INSTANCE;
        return new EntryKey(label.name, entry.count);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EntryKey)) {
            return false;
        }
        EntryKey key = (EntryKey) other;
        return count == key.count && label.equals(key.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, count);
    }

    @Override
    public String toString() {
        return label + "#" + count;
    }
}
