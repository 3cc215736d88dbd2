package unnamed;

/** The description of a server's RPC service: its methods, hosts and method registry. */
public interface ServiceDescriptorContract {
}
