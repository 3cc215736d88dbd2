// Stand-in for Play services' People client options (PeopleOptions1p), built from a ClientBuilder.
package unnamed;

/** The options a People API client is created with. */
public final class ClientConfig {
    /** The options with no client application id. */
    public static final ClientConfig DEFAULT = new ClientConfig(new ClientBuilder());

    public final int clientApplicationId;

    public ClientConfig(ClientBuilder builder) {
        this.clientApplicationId = builder.clientApplicationId;
    }
}
