package unnamed;

/**
 * The optimizer used when none is configured: it keeps the executor, supplier and flag providers
 * it was bound with and changes nothing.
 */
public final class NoOptimizer {
    public final ValueProvider executorProvider;
    public final ValueProvider supplierProvider;
    public final ValueProvider flagProvider;

    public NoOptimizer(ValueProvider executorProvider, ValueProvider supplierProvider, ValueProvider flagProvider) {
        this.executorProvider = executorProvider;
        this.supplierProvider = supplierProvider;
        this.flagProvider = flagProvider;
    }
}
