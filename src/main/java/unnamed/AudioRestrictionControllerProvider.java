package unnamed;

import javax.inject.Provider;

import java.util.concurrent.Executor;

/**
 * Builds a new AudioRestrictionController on every create() call, from a session holder and an
 * executor.
 */
public final class AudioRestrictionControllerProvider implements SessionSupplier {
    private final Provider eafProvider;
    private final Provider executorProvider;
    public AudioRestrictionControllerProvider(Provider provider, Provider provider2) {
        this.eafProvider = provider;
        this.executorProvider = provider2;
    }
    @Override
    public final AudioRestrictionController create() {
        // eafProvider must be a SessionProvider, or this cast fails.
        ComponentHolder create = ((SessionProvider) this.eafProvider).create();
        Executor executor = (Executor) this.executorProvider.create();
        return new AudioRestrictionController(create, executor, null, null, null);
    }
}
