package unnamed;

/** Told when the set of accounts, or the selected account, changes (AccountSource.addObserver). */
public interface AccountObserver {
  void onAccountsChanged();
}
