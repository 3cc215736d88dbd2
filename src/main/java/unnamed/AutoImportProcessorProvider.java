package unnamed;

import android.content.Context;

public final class AutoImportProcessorProvider implements irt {
    private final jiu contextProvider;
    private final jiu appContextProvider;
    private final jiu clockProvider;

    @Override
    public final DeleteDocumentsPeer a() {
        AccountProcessor accountProcessor = ((AccountProvider) this.contextProvider).a();
        Context context = ((irl) this.appContextProvider).a();
        Clock clock = (Clock) this.clockProvider.a();
        return new DeleteDocumentsPeer(accountProcessor, context, clock, null, null);
    }

    public AutoImportProcessorProvider(jiu accountProvider, jiu contextProvider, jiu clockProvider) {
        this.contextProvider = accountProvider;
        this.appContextProvider = contextProvider;
        this.clockProvider = clockProvider;
    }
}
