// Stand-in for Play services' People/Graph client option builders (client application id, owner-load mode).
package unnamed;

/**
 * Options of a Play services People client: the client application id for the client itself, or
 * the load mode when passed with an owners load.
 */
public final class ClientBuilder {
    /** The calling application's id, as registered with the People API. */
    public int clientApplicationId;
    /** How owners are loaded (1: sorted as on the device). */
    public int mode;

    public ClientBuilder() {
    }

    public ClientBuilder(byte[] unused) {
    }
}
