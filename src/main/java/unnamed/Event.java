package unnamed;

/**
 * An event sent through the EventBus from a view or fragment up to the fragments and activity that
 * contain it.
 */
public interface Event {}
