/*
 * Provider that assembles a fresh AppHelper on each get by chaining other providers. The first is
 * cast to AccountStorageFactory to get a new account storage, and the second supplies an Executor.
 * The third, cast to PdfContextBuilder, builds the nested AppHelper passed as the third argument.
 * newInstance holds the construction, so it can also be called directly with ready values.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PdfContextFactory implements Provider {
    private final DelegateProvider settingsProvider;
    private final DelegateProvider cmgProvider;
    private final DelegateProvider cropRequestQueue;

    public PdfContextFactory(DelegateProvider settingsProvider, DelegateProvider cmgProvider, DelegateProvider cropRequestQueue) {
        this.settingsProvider = settingsProvider;
        this.cmgProvider = cmgProvider;
        this.cropRequestQueue = cropRequestQueue;
    }

    public static AppHelper newInstance(AccountStorage accountStorage, Executor executor, AppHelper appHelper) {
        // The fourth constructor argument is always null on this path.
        return new AppHelper(accountStorage, executor, appHelper, null);
    }

    @Override
    public final AppHelper get() {
        return newInstance(((AccountStorageFactory) this.settingsProvider).newAccountStorage(), (Executor) this.cmgProvider.get(), ((PdfContextBuilder) this.cropRequestQueue).get());
    }
}
