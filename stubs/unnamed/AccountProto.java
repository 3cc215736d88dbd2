// Stand-in for TikTok's account message of the account picker (the account a row shows: id, name, e-mail); a plain value here.
package unnamed;

/**
 * An account as the account picker shows it. a() gives the empty account, Q() a copy to change
 * and P() the finished (unchanging) account, under the short names the picker code uses.
 */
public final class AccountProto {
  private static final AccountProto EMPTY = new AccountProto();

  public int id;
  public String displayName = "";
  public String email = "";
  private boolean frozen;

  public static AccountProto a() {
    return EMPTY;
  }

  /** A changeable copy of this account. */
  public Object Q() {
    AccountProto copy = new AccountProto();
    copy.id = id;
    copy.displayName = displayName;
    copy.email = email;
    return copy;
  }

  /** This account, no longer to be changed. */
  public Object P() {
    frozen = true;
    return this;
  }

  public boolean isFrozen() {
    return frozen;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof AccountProto)) {
      return false;
    }
    AccountProto that = (AccountProto) other;
    return id == that.id && displayName.equals(that.displayName) && email.equals(that.email);
  }

  @Override
  public int hashCode() {
    return (id * 31 + displayName.hashCode()) * 31 + email.hashCode();
  }
}
