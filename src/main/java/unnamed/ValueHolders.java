package unnamed;

import com.google.common.base.Preconditions;

import java.util.Map;

/**
 * The plain experiment holder: values are read from the latest snapshot, and matches() always
 * replaces the snapshot at once, so nothing is ever pending.
 */
final class ValueHolders implements ValueHolder2 {
    private volatile Map values;
    private volatile Object payload;

    private ValueHolders(Map values, Object payload) {
        this.values = values;
        this.payload = payload;
    }

    static ValueHolder2 create(Map values, Object payload) {
        return new ValueHolders(values, payload);
    }

    @Override
    public Object process(Object key) {
        Map current = values;
        Object value = current.get(key);
        // An unregistered key fails, and the message lists the registered ones.
        Preconditions.checkNotNull(value, "Unregistered experiment: %s. Registered experiments are: %s", key, current.keySet());
        return value;
    }

    @Override
    public Object current() {
        return payload;
    }

    /** Nothing waits to be installed, so there is nothing to apply. */
    @Override
    public void clear() {}

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public synchronized boolean matches(Map values, Object payload) {
        this.values = values;
        this.payload = payload;
        return true;
    }
}
