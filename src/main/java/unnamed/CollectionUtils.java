/*
 * Stream helpers that rebuild collections through shared function constants, plus a reflective
 * addSuppressed that swallows any failure.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class CollectionUtils {
    public static List toList(Collection collection) {
        return (List) collection.stream().map(FunctionHolder.FUTURE_LIST_MAPPER).collect(Collectors.toCollection(CollectionFactory.LIST_FACTORY));
    }

    public static Map copyMap(Map map) {
        // Keys pass through unchanged via ProtoFunctions.ENTRY_KEY, which returns
        // Map.Entry.getKey(); values go through LIST_TO_STREAM_MAPPER, and colliding keys are
        // combined by IndexedBinaryOperator.MERGE.
        return (Map) map.entrySet().stream().collect(Collectors.toMap(ProtoFunctions.ENTRY_KEY, FunctionHolder.LIST_TO_STREAM_MAPPER, IndexedBinaryOperator.MERGE, CollectionFactory.HASH_MAP_FACTORY));
    }

    public static void addSuppressed(Throwable e, Throwable suppressed) {
        try {
            // Any exception from the lookup or the call is caught and dropped, including one
            // thrown by addSuppressed itself, so the caller's exception is never replaced.
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, suppressed);
        } catch (Exception ignored) {
        }
    }
}
