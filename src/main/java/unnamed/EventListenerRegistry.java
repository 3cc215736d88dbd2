/*
 * Keeps listeners under the exact class they were added for; getListeners gathers those of every
 * key class the queried class is assignable to, so supertype listeners hear subclass events. Every
 * method locks the instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** The listeners of each event type, in the order they were added. */
public final class EventListenerRegistry {
    private final Map<Class<?>, List<Consumer>> listeners = new LinkedHashMap<>();

    public synchronized void addListener(Class<?> eventType, Consumer listener) {
        listeners.computeIfAbsent(eventType, key -> new ArrayList<>()).add(listener);
    }

    public synchronized void removeListener(Class<?> eventType, Consumer listener) {
        List<Consumer> list = listeners.get(eventType);
        if (list != null) {
            // Removes only the first equal entry, so a listener added twice stays once; an emptied
            // list stays in the map.
            list.remove(listener);
        }
    }

    /** The listeners of eventType and of its supertypes. */
    public synchronized List<Consumer> getListeners(Class<?> eventType) {
        List<Consumer> result = new ArrayList<>();
        for (Map.Entry<Class<?>, List<Consumer>> entry : listeners.entrySet()) {
            // Example: a listener added for Object matches getListeners(String.class) too; order
            // follows when each key class was first added.
            if (entry.getKey().isAssignableFrom(eventType)) {
                result.addAll(entry.getValue());
            }
        }
        return Collections.unmodifiableList(result);
    }
}
