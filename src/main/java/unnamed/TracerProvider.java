/*
 * Builds a new Tracer on every provide() call from the client that the typed RPC client provider
 * returns.
 */
package unnamed;

public final class TracerProvider implements SessionSupplier {
    private final DelegateProvider clientProvider;

    public TracerProvider(DelegateProvider clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public final Tracer provide() {
        RpcClient client = ((RpcClientProvider) clientProvider).get();
        return new Tracer(client);
    }
}
