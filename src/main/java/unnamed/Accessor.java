package unnamed;

/**
 * Gives lazy access to the handler a component owner's events go to (TaskRunnable kind 14): the
 * handler is built the first time handlerProvider is asked for it.
 */
public final class Accessor {
    public final Object handlerProvider;

    public Accessor(Object handlerProvider) {
        this.handlerProvider = handlerProvider;
    }
}
