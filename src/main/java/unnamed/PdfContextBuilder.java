/*
 * Provider that builds a fresh AppHelper on each get from three parts: a CameraMath from the first
 * provider, the value of the second cast to ContextProvider, and the resolved value of the third
 * as an AuthTokenProvider. The remaining four constructor arguments are always null.
 */
package unnamed;

public final class PdfContextBuilder implements Provider {
    private final DelegateProvider cmgProvider;
    private final DelegateProvider contextProvider;
    private final DelegateProvider accountProvider;

    public PdfContextBuilder(DelegateProvider cmgProvider, DelegateProvider contextProvider, DelegateProvider accountProvider) {
        this.cmgProvider = cmgProvider;
        this.contextProvider = contextProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public final AppHelper get() {
        return new AppHelper((CameraMath) this.cmgProvider.get(), ((ContextProvider) this.contextProvider).get(), ((AuthTokenProvider) this.accountProvider).resolve(), null, null, null, null);
    }
}
