package unnamed;

/** Makes the credentials of a new channel to the server, once per channel (RoutingInterceptor mode 0). */
public interface TokenFactory {
    ChannelCredentials create();
}
