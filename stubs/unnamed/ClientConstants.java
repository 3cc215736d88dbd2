// Stands in for the Play services client API descriptor (a GMS Api object) the account client is made for.
package unnamed;

/** The API the account/auth client (AuthApi) is made for; only named, never connected. */
public final class ClientConstants {
  /** The descriptor of the account-owners API. */
  public static final String API = "Auth.OWNERS_API";

  private ClientConstants() {}
}
