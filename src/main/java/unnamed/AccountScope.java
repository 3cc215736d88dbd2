package unnamed;

/**
 * The services an account's scope offers the screens that act on the account as a whole: the
 * accounts store (accountRemover; fetch() gives the stored accounts, in which an account is
 * disabled after a wipeout) and the sync manager that brings an account's state up to date.
 */
public final class AccountScope {
  public final ListenerHolder accountRemover;
  public final AccountSyncManager syncManager;

  public AccountScope(ListenerHolder accountRemover, AccountSyncManager syncManager) {
    this.accountRemover = accountRemover;
    this.syncManager = syncManager;
  }
}
