// Stands in for Play services' ListenerHolder.ListenerKey: which listener, of which type, to unregister.
package unnamed;

import java.util.Objects;

/** Names a registered listener by the listener itself and its type. */
public final class ListenerUnregister {
    public final Object listener;
    public final String listenerType;

    public ListenerUnregister(Object listener, String listenerType) {
        this.listener = listener;
        this.listenerType = listenerType;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ListenerUnregister)) {
            return false;
        }
        ListenerUnregister other = (ListenerUnregister) obj;
        return listener == other.listener && listenerType.equals(other.listenerType);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener) * 31 + listenerType.hashCode();
    }
}
