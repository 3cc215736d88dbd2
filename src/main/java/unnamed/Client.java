package unnamed;

/**
 * The client a call runs for, kept in the call context under ClientKey.KEY: the factory of its
 * per-channel credentials and the connector its channels are opened with.
 */
public final class Client {
    public final TokenFactory tokenFactory;
    public final Object connector;

    public Client(TokenFactory tokenFactory, Object connector) {
        this.tokenFactory = tokenFactory;
        this.connector = connector;
    }
}
