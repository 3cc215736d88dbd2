// Stands in for io.grpc.Metadata, the headers and trailers of a call to the app's Paperwork server (not reachable in this build).
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The headers or trailers of a server call: each key (see MetadataKey) holds the values put under
 * it, in order. Calls never start here, so trailers read from a failure are always empty.
 */
public final class Headers {
    /** The marshaller of ASCII text header values (they are kept as the strings themselves). */
    public static final Object ASCII_STRING_MARSHALLER = new Object();

    private final Map<MetadataKey<?>, List<Object>> values = new LinkedHashMap<>();

    /** Adds value under key, after the values already there. */
    public <T> void put(MetadataKey<T> key, T value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        values.computeIfAbsent(key, unused -> new ArrayList<>()).add(value);
    }

    /** The last value put under key, or null. */
    @SuppressWarnings("unchecked")
    public <T> T get(MetadataKey<T> key) {
        List<Object> list = values.get(key);
        return list == null || list.isEmpty() ? null : (T) list.get(list.size() - 1);
    }

    public boolean containsKey(MetadataKey<?> key) {
        return values.containsKey(key);
    }
}
