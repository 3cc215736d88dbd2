/*
 * Holds a value and a set of observers. setValue stores the value, then calls onValueChanged on
 * each observer through a snapshot copied under a lock on the set. If the object is finalized with
 * observers still held, it logs an error giving the count and one of them.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ObserverSet<O> implements Iterable<O> {
    private final Set<O> observers;
    public Object value;

    public ObserverSet() {
        this.observers = new HashSet();
    }

    public ObserverSet(Object o) {
        this.observers = new HashSet();
        this.value = o;
    }

    public final void setValue(Object o) {
        this.value = o;
        // Each held observer must be a ValueObserver for this cast loop to notify it.
        for (ValueObserver observer : (ObserverSet<ValueObserver>) (ObserverSet) this) {
            observer.onValueChanged();
        }
    }

    // Iterates over a snapshot so observers may change while being notified.
    @Override
    public final Iterator<O> iterator() {
        synchronized (this.observers) {
            return new ArrayList<>(this.observers).iterator();
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        if (!this.observers.isEmpty()) {
            Log.e("Observable", String.format("Leaking %d observers, e.g. %s ", new Object[]{Integer.valueOf(this.observers.size()), this.observers.iterator().next()}));
        }
        super.finalize();
    }
}
