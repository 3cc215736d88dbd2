// Stand-in for Play services' sign-in client API (connect, then sign in with the client's account); off Play services it never connects.
package unnamed;

/** A client of the Play services sign-in service. */
public interface SignInApi {
    void connect();

    void disconnect();

    boolean isConnected();
}
