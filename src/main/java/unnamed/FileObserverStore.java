package unnamed;

/** Holds a state that updates replace one at a time; readers see the latest state. */
public final class FileObserverStore {
    public volatile Object currentState;

    public FileObserverStore(Object initialState) {
        this.currentState = initialState;
    }

    public final synchronized void applyUpdate(StoreUpdate update) {
        currentState = update.applyTo(currentState);
    }
}
