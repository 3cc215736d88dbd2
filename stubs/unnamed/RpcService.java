// Stand-in for the app's server RPC service (the channel the document RPCs go through); there is no server here.
package unnamed;

/**
 * The service the document RPCs are made with (ClientProvider gives it, RenameDocumentPeer keeps
 * it). Without the app's server it only names the service; no call is ever made through it.
 */
public class RpcService {
    public final String name;

    public RpcService(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "RpcService{" + name + "}";
    }
}
