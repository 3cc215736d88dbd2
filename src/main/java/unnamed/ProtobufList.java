package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * A repeated field's list. A message's lists are frozen when it is built or parsed; a builder
 * swaps a frozen list for mutableCopyWithCapacity (GeneratedMessageLite.mutableCopy) before
 * adding to it.
 */
public interface ProtobufList<E> extends List<E>, RandomAccess {
    /** Whether the list may still be written to. */
    boolean isModifiable();

    /** Freezes the list: writes then throw UnsupportedOperationException. */
    void makeImmutable();

    /** A new writable list with the same elements and room for capacity of them. */
    ProtobufList<E> mutableCopyWithCapacity(int capacity);

    default boolean c() {
        return isModifiable();
    }

    default boolean isMutable() {
        return isModifiable();
    }
}
