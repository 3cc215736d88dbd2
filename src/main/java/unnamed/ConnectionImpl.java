package unnamed;

/** The monitor's connection: the channel it reports through, when one is bound. */
public final class ConnectionImpl {
    public final OptionalValue channel;

    public ConnectionImpl(OptionalValue channel) {
        this.channel = channel;
    }

    public boolean isConnected() {
        return channel.isPresent();
    }

    /** The channel; throws when none is bound. */
    public Object getChannel() {
        return channel.get();
    }
}
