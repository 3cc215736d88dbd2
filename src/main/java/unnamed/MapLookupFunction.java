package unnamed;

import com.google.common.base.Function;

import java.util.Map;

/** Kind 7: once the due sync tasks have run, gives the keys of the map they were run for. */
public final class MapLookupFunction implements Function {
    private final Map map;
    private final int kind;

    public MapLookupFunction(Map map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 7:
                return map.keySet();
            default:
                throw new IllegalStateException("Unknown MapLookupFunction kind " + kind);
        }
    }
}
