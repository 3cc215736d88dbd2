package unnamed;

/**
 * Binds a service adapter as the handler of one kind of request (BindingFactory kind 19 binds it
 * for kind 3).
 */
public final class BridgeFactory {
    public final ServiceAdapter adapter;
    public final int kind;

    public BridgeFactory(ServiceAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }
}
