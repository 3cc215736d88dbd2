package unnamed;

/** The account component's entry point to the network-state worker (ServiceDispatchFunction kind 3). */
public interface NetworkComponent {
    Object getNetworkState();
}
