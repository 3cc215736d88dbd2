package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells whoever listens that the account's uploads changed. Listeners run on the thread that
 * calls notifyChanged, in the order they were added.
 */
public final class NotifierHandle implements Notifier {
    private final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();

    public final void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public final void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    @Override
    public final void notifyChanged() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
