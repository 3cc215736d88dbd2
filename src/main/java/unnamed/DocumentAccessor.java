package unnamed;

/**
 * Reads what the account menu shows about an account object (OneGoogle's account converter role):
 * its names, label, subtitle and description, and whether it is the current account.
 */
public interface DocumentAccessor {
  GaiaAccountData toAccountData(Object account);

  String getDisplayName(Object account);

  String getAccountName(Object account);

  String getLabel(Object account);

  boolean isCurrentAccount(Object account);

  /** Called once before the first read. */
  void initialize();

  String getSubtitle(Object account);

  String getDescription(Object account);
}
