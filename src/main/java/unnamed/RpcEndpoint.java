package unnamed;

/** Where the server's RPC service is reached: its host and port, and the service it serves. */
public final class RpcEndpoint {
    public final String host;
    public final Integer port;
    public final PaperworkServiceDescriptor serviceConfig;

    public RpcEndpoint(String host, Integer port, PaperworkServiceDescriptor serviceConfig) {
        this.host = host;
        this.port = port;
        this.serviceConfig = serviceConfig;
    }

    @Override
    public String toString() {
        return host + ":" + port;
    }
}
