package unnamed;

/**
 * Abstract base that holds a NetworkMonitor for subclasses to act on in execute().
 */
public abstract class NetworkListener {
    public NetworkMonitor monitor;
    public abstract void execute();
    protected void bind(NetworkMonitor monitor) {
        throw null;
    }
}
