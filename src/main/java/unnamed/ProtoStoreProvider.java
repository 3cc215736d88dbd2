/*
 * Factory that builds a new DeleteDocumentsPeer on each get() from four injected providers. The
 * field names don't match what the providers supply: executorProvider yields the AnalyticsLogger,
 * clientProvider the ErrorUtils, storeProvider the StoreHolder and dataStoreProvider the
 * ListenerHolder.
 */
package unnamed;

public final class ProtoStoreProvider implements Factory {
    private final DelegateProvider executorProvider;

    private final DelegateProvider clientProvider;

    private final DelegateProvider storeProvider;

    private final DelegateProvider dataStoreProvider;

    public ProtoStoreProvider(DelegateProvider errorUtilsProvider, DelegateProvider storeHolderProvider, DelegateProvider analyticsLoggerProvider, DelegateProvider storeHolderProvider2) {
        executorProvider = errorUtilsProvider;
        clientProvider = storeHolderProvider;
        storeProvider = analyticsLoggerProvider;
        dataStoreProvider = storeHolderProvider2;
    }

    /**
     * Static path for callers that already hold the four dependencies; get() also ends here.
     */
    public static DeleteDocumentsPeer create(AnalyticsLogger analyticsHelper, ErrorUtils errorAnalytics, StoreHolder storeManager, ListenerHolder messageDao) {
        return new DeleteDocumentsPeer(analyticsHelper, errorAnalytics, storeManager, messageDao, null);
    }

    @Override
    public final DeleteDocumentsPeer get() {
        // Providers are resolved on every call, in constructor order, so each peer gets whatever
        // instances they return at that moment.
        AnalyticsLogger analyticsHelper = ((AnalyticsLoggerProvider) executorProvider).get();
        ErrorUtils errorAnalytics = ((ErrorUtilsProvider) clientProvider).a();
        StoreHolder storeManager = (StoreHolder) storeProvider.get();
        ListenerHolder messageDao = (ListenerHolder) dataStoreProvider.get();
        return create(analyticsHelper, errorAnalytics, storeManager, messageDao);
    }
}
