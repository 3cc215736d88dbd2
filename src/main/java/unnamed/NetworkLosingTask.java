package unnamed;

/** Kind 8: tells the monitor's observer that the network with netId is about to be lost. */
public final class NetworkLosingTask implements Runnable {
    private final NetworkChangeCallback owner;
    private final long netId;
    private final int kind;

    public NetworkLosingTask(NetworkChangeCallback owner, long netId, int kind) {
        this.owner = owner;
        this.netId = netId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8:
                owner.monitor.observer.notifyNetworkSoonToDisconnect(netId);
                return;
            default:
                throw new IllegalStateException("Unknown NetworkLosingTask kind " + kind);
        }
    }
}
