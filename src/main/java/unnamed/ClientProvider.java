package unnamed;

/** Provides the HistoryId the document RPCs are made with. */
public interface ClientProvider extends InstanceProvider<RpcService> {
    @Override
    RpcService get();
}
