package unnamed;

public final class ProtoStoreProvider implements irt {
    private final jiu executorProvider;

    private final jiu clientProvider;

    private final jiu storeProvider;

    private final jiu dataStoreProvider;

    /**
     * Parameter names do not match use: a() reads the AnalyticsLogger from the first provider,
     * ErrorUtils from the second, StoreHolder from the third and ListenerHolder from the fourth.
     */
    public ProtoStoreProvider(jiu errorUtilsProvider, jiu storeHolderProvider, jiu analyticsLoggerProvider, jiu storeHolderProvider2) {
        executorProvider = errorUtilsProvider;
        clientProvider = storeHolderProvider;
        storeProvider = analyticsLoggerProvider;
        dataStoreProvider = storeHolderProvider2;
    }

    public static DeleteDocumentsPeer create(AnalyticsLogger analyticsHelper, ErrorUtils errorAnalytics, StoreHolder storeManager, ListenerHolder messageDao) {
        return new DeleteDocumentsPeer(analyticsHelper, errorAnalytics, storeManager, messageDao, null);
    }

    @Override
    public final DeleteDocumentsPeer a() {
        AnalyticsLogger analyticsHelper = ((AnalyticsLoggerProvider) executorProvider).a();
        ErrorUtils errorAnalytics = ((ErrorUtilsProvider) clientProvider).a();
        StoreHolder storeManager = (StoreHolder) storeProvider.a();
        ListenerHolder messageDao = (ListenerHolder) dataStoreProvider.a();
        return create(analyticsHelper, errorAnalytics, storeManager, messageDao);
    }
}
