/*
 * An androidx Observer for one LiveData that passes each new value to an ObserverSource, choosing
 * what to do by a kind number fixed when it is built.
 */
package unnamed;

import androidx.lifecycle.Observer;

/** Kind 5: hands each change of an observed live value to its source. */
public final class ObserverCallback implements Observer {
    private final ObserverSource source;
    private final int kind;

    public ObserverCallback(ObserverSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // Only kind 5 is handled; any other kind is accepted by the constructor but throws on the
        // first change.
        switch (kind) {
            case 5:
                source.onValue(value);
                return;
            default:
                throw new IllegalStateException("Unknown ObserverCallback kind " + kind);
        }
    }
}
