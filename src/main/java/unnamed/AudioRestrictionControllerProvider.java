/*
 * Builds a new AudioRestrictionController on each create() call, from a component holder and an
 * executor taken from its two providers.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AudioRestrictionControllerProvider implements SessionSupplier {
    private final DelegateProvider eafProvider;
    private final DelegateProvider executorProvider;
    public AudioRestrictionControllerProvider(DelegateProvider provider, DelegateProvider provider2) {
        this.eafProvider = provider;
        this.executorProvider = provider2;
    }
    @Override
    public final AudioRestrictionController create() {
        // The first provider must be a SessionProvider, or this cast throws ClassCastException.
        ComponentHolder create = ((SessionProvider) this.eafProvider).create();
        Executor executor = (Executor) this.executorProvider.create();
        return new AudioRestrictionController(create, executor, null, null, null);
    }
}
