package unnamed;

import java.util.function.Consumer;

/**
 * Hands each event to the listeners registered for its type, in registration order; a listener
 * that throws does not keep the others from the event.
 */
public final class EventRouter {
    public final Object dispatcher;
    public final EventListenerRegistry registry;
    public final Object settings;

    public EventRouter(Object dispatcher, EventListenerRegistry registry, Object settings,
            byte[] unused1, byte[] unused2, byte[] unused3, byte[] unused4) {
        this.dispatcher = dispatcher;
        this.registry = registry;
        this.settings = settings;
    }

    public void route(Object event) {
        RuntimeException failure = null;
        for (Consumer listener : registry.getListeners(event.getClass())) {
            try {
                listener.accept(event);
            } catch (RuntimeException e) {
                if (failure == null) {
                    failure = e;
                } else {
                    failure.addSuppressed(e);
                }
            }
        }
        if (failure != null) {
            throw failure;
        }
    }
}
