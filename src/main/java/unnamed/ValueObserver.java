package unnamed;

import androidx.lifecycle.Observer;

/**
 * Receives the values of an Observable (through accept) or of a LiveData (through onChanged); an
 * implementation overrides one of the two, and the other calls it.
 */
public interface ValueObserver extends Observer<Object> {

    default void accept(Object value) {
        onChanged(value);
    }

    @Override
    default void onChanged(Object value) {
        accept(value);
    }

    /** Called by an ObserverSet after its value changed. */
    default void onValueChanged() {
    }
}
