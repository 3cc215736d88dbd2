/*
 * Builds a new SyncStore on each get(), pairing the delegate provider itself (not its value) with
 * a Context resolved fresh from the second provider, which must be a ContextProvider.
 */
package unnamed;

import android.content.Context;

public final class ContextComponentFactory implements Provider {
    private final DelegateProvider delegateSource;
    private final DelegateProvider contextSource;

    @Override
    public final SyncStore get() {
        DelegateProvider delegate = this.delegateSource;
        Context context = ((ContextProvider) this.contextSource).get();
        return new SyncStore(delegate, context);
    }

    public ContextComponentFactory(DelegateProvider delegateProvider, DelegateProvider contextProvider) {
        this.delegateSource = delegateProvider;
        this.contextSource = contextProvider;
    }
}
