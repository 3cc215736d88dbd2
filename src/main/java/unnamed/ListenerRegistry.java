/*
 * Fans each error out to every registered ErrorListener, in registration order. register and
 * onError share the instance monitor, so a registration waits until any running dispatch finishes.
 * A listener that throws stops delivery to the listeners after it.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry  implements ErrorListener {
    public final List<ErrorListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * A null listener fails the check with NullPointerException. The same listener registered
     * twice is stored twice and called twice. The returned SwitchCloseable holds this registry and
     * the listener.
     */
    public final synchronized NoThrowCloseable register(ErrorListener errorListener) {
        SwitchCloseable switchCloseable;
        Preconditions.checkNotNull(errorListener);
        this.listeners.add(errorListener);
        switchCloseable = new SwitchCloseable(this, errorListener, 2);
        return switchCloseable;
    }

    @Override
    public final synchronized void onError(Throwable th) {
        for (final ErrorListener listener : this.listeners) {
            listener.onError(th);
        }

    }
}
