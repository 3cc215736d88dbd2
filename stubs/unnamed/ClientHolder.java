// Stand-in for a holder of a Play services storage API client (the mobstore client that renames and deletes files).
package unnamed;

/** Holds the Play services client used for file renames and deletes. */
public final class ClientHolder {
    public final AuthApi client;

    public ClientHolder(AuthApi client) {
        this.client = client;
    }
}
