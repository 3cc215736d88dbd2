package unnamed;

/** A host whose certificates the network client pins. */
public final class HostEntry {
    public final String host;

    public HostEntry(String host) {
        this.host = host;
    }
}
