package unnamed;

import javax.inject.Provider;

/**
 * Makes the peer that deletes documents (DeleteDocumentsPeer) from the analytics logger, the id
 * key, the data-change announcer and the store it works on; get() takes them from its providers.
 */
public final class TaskStoreFactory implements Factory<DeleteDocumentsPeer> {
    private final Provider analyticsProvider;
    private final Provider idKeyProvider;
    private final Provider storeHolderProvider;
    private final Provider storeProvider;

    public TaskStoreFactory(Provider analyticsProvider, Provider idKeyProvider, Provider storeHolderProvider,
                            Provider storeProvider) {
        this.analyticsProvider = analyticsProvider;
        this.idKeyProvider = idKeyProvider;
        this.storeHolderProvider = storeHolderProvider;
        this.storeProvider = storeProvider;
    }

    public static DeleteDocumentsPeer create(AnalyticsLogger analytics, ErrorUtils idKey, StoreHolder storeHolder,
                                             ListenerHolder store) {
        return new DeleteDocumentsPeer(analytics, idKey, storeHolder, store, null);
    }

    @Override
    public DeleteDocumentsPeer get() {
        return create((AnalyticsLogger) analyticsProvider.get(), (ErrorUtils) idKeyProvider.get(),
                (StoreHolder) storeHolderProvider.get(), (ListenerHolder) storeProvider.get());
    }
}
