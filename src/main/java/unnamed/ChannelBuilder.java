package unnamed;

/** The settings of a ChannelHandle, filled in before the handle is built. */
public final class ChannelBuilder {
    public ChannelCredentials credentials;
    public Object connector;
}
