package unnamed;

/** The binding of the client that remote calls go through; made in get(). */
public interface RpcClientProvider extends InstanceProvider<RpcClient> {
    @Override
    RpcClient get();
}
