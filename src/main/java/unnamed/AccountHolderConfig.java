package unnamed;

/**
 * The configuration bits of account holders (read by MultiFunction kind 11 before it passes the
 * holder on). No bit is set: account holders need no special handling.
 */
public final class AccountHolderConfig {
  public static final int flags = 0;

  private AccountHolderConfig() {}
}
