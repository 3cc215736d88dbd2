package unnamed;

/**
 * The optimizer used when none is configured: it keeps the executor, supplier and flag providers
 * it was bound with and changes nothing.
 */
public final class NoOptimizer {
    public final DelegateProvider executorProvider;
    public final DelegateProvider supplierProvider;
    public final DelegateProvider flagProvider;

    public NoOptimizer(DelegateProvider executorProvider, DelegateProvider supplierProvider, DelegateProvider flagProvider) {
        this.executorProvider = executorProvider;
        this.supplierProvider = supplierProvider;
        this.flagProvider = flagProvider;
    }
}
