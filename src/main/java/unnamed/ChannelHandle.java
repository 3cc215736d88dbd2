package unnamed;

/**
 * A channel's credentials and the connector it opens connections with. As a call modifier it puts
 * both into the context of each call made through it.
 */
public final class ChannelHandle implements CallRunner.Modifier {
    public final ChannelCredentials credentials;
    public final Object connector;

    public ChannelHandle(ChannelBuilder builder, Object unused) {
        this.credentials = builder.credentials;
        this.connector = builder.connector;
    }

    public static ChannelBuilder builder() {
        return new ChannelBuilder();
    }

    @Override
    public void apply(CallSnapshot snapshot) {
        snapshot.context = snapshot.context.with(ChannelCredentials.class, this.credentials).with(ChannelHandle.class, this);
    }
}
