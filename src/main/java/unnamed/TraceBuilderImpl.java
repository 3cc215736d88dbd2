package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;

/** The TraceBuilder that builds the trace values as an immutable map, in the order they were put. */
public final class TraceBuilderImpl implements TraceBuilder {
    private final Map<Object, Object> values = new LinkedHashMap<>();

    public static TraceBuilderImpl create() {
        return new TraceBuilderImpl();
    }

    @Override
    public TraceBuilderImpl put(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("Trace values need a key and a value");
        }
        values.put(key, value);
        return this;
    }

    public ImmutableMap<Object, Object> build() {
        return ImmutableMap.copyOf(values);
    }
}
