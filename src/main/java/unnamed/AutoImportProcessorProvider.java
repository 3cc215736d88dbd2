/*
 * Builds a new DeleteDocumentsPeer on each get call from three delegated providers, passing null
 * for its last two arguments.
 */
package unnamed;

import android.content.Context;

public final class AutoImportProcessorProvider implements Factory {
    private final DelegateProvider contextProvider;
    private final DelegateProvider appContextProvider;
    private final DelegateProvider clockProvider;

    @Override
    public final DeleteDocumentsPeer get() {
        // contextProvider holds the first constructor argument, the account provider, so it is
        // cast to AccountProcessorProvider; the context comes from appContextProvider.
        AccountProcessor accountProcessor = ((AccountProcessorProvider) this.contextProvider).get();
        Context context = ((ContextProvider) this.appContextProvider).get();
        Clock clock = (Clock) this.clockProvider.get();
        return new DeleteDocumentsPeer(accountProcessor, context, clock, null, null);
    }

    public AutoImportProcessorProvider(DelegateProvider accountProvider, DelegateProvider contextProvider, DelegateProvider clockProvider) {
        this.contextProvider = accountProvider;
        this.appContextProvider = contextProvider;
        this.clockProvider = clockProvider;
    }
}
