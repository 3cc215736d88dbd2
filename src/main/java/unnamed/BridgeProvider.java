package unnamed;

/**
 * Binds a service adapter as the provider of one kind of value (BindingFactory's default case
 * binds it for kind 2).
 */
public final class BridgeProvider {
    public final ServiceAdapter adapter;
    public final int kind;

    public BridgeProvider(ServiceAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }
}
