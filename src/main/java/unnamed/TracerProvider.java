package unnamed;

import javax.inject.Provider;

/**
 * Builds a new Tracer on every call; the provider must be an RpcClientProvider.
 */
public final class TracerProvider implements SessionSupplier {
    private final Provider clientProvider;

    public TracerProvider(Provider clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public final Tracer provide() {
        RpcClient client = ((RpcClientProvider) clientProvider).get();
        return new Tracer(client);
    }
}
