package unnamed;

/**
 * A request to start an account activity: the account it is made for (null for none) and the
 * request code its result comes back under.
 */
public final class LaunchRequest {
  public final AccountProcessor account;
  public final int requestCode;

  public LaunchRequest(AccountProcessor account, int requestCode) {
    this.account = account;
    this.requestCode = requestCode;
  }
}
