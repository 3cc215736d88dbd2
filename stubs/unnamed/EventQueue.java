// Stand-in for the Play services measurement client's event queue (events waiting to be sent, and the tag state saved with them).
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The events waiting to be logged and the state they change. current is the live state, saved the
 * state as last saved; they differ after an unsaved change.
 */
public final class EventQueue {
    public final List<Object> pendingEvents = new ArrayList<>();
    public final Map<String, Object> current = new HashMap<>();
    public Map<String, Object> saved = new HashMap<>();

    public EventQueue() {
    }

    public void add(Object event) {
        pendingEvents.add(event);
    }

    public void put(String key, Object value) {
        current.put(key, value);
    }

    /** Records the current state as saved. */
    public void save() {
        saved = new HashMap<>(current);
    }
}
