package unnamed;

/**
 * Owns the lazily made accessor of a component's handlers: accessorProvider gives the accessor,
 * whose handlerProvider gives the handler that TaskRunnable kind 14 calls.
 */
public class ComponentOwner {
    public final Object accessorProvider;

    public ComponentOwner(Object accessorProvider) {
        this.accessorProvider = accessorProvider;
    }
}
