package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;

/** A read-only snapshot of a MapFactory's entries, in the map's order. */
public final class MapView<K, V> {
    public final Map<K, V> map;
    public final List<Map.Entry<K, V>> entries;

    MapView(Map<K, V> map) {
        this.map = map;
        this.entries = Collections.unmodifiableList(new ArrayList<>(map.entrySet()));
    }
}
