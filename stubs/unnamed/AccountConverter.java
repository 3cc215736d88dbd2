// Stand-in for OneGoogle's AccountConverter (turns the app's account object into the names the account menu shows).
package unnamed;

/** The names the account menu shows for an account. */
public interface AccountConverter {
  /** The name shown in bold (by default the account's own text). */
  default String displayName(Object account) {
    return String.valueOf(account);
  }

  /** The second line, usually the e-mail address (by default none). */
  default String accountName(Object account) {
    return "";
  }
}
