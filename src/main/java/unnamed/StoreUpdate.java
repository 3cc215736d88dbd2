package unnamed;

/**
 * A change to a store's state (FileObserverStore.applyUpdate): applyTo returns the new state made
 * from the current one.
 */
public interface StoreUpdate {
    Object applyTo(Object currentState);
}
