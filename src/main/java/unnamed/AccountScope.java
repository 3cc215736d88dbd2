package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The services an account's scope offers the screens that act on the account as a whole: the
 * remover of the account (accountRemover; fetch() takes the account out of use in the accounts
 * store, as after a wipeout, and gives the stored accounts) and the sync manager that brings an
 * account's data to the state its record asks.
 */
public final class AccountScope {
  /** The state of a stored account in use; a record in another state is not. */
  static final int ENABLED = 2;

  public final Remover accountRemover;
  public final AccountSyncManager syncManager;

  public AccountScope(ListenerHolder accounts, AccountProcessor account, AccountSyncManager syncManager) {
    this.accountRemover = new Remover(accounts, account);
    this.syncManager = syncManager;
  }

  /** Takes one account out of use in the accounts store. */
  public static final class Remover {
    private final ListenerHolder accounts;
    private final AccountProcessor account;

    Remover(ListenerHolder accounts, AccountProcessor account) {
      this.accounts = accounts;
      this.account = account;
    }

    /** Clears the account's state in the store; gives the stored accounts once that is written. */
    public ListenableFuture fetch() {
      return accounts.updateData((Function) stored -> withState((CacheConfig) stored, account, null, 0), DirectExecutor.INSTANCE);
    }
  }

  /**
   * accounts with account's record in state (its info, when given, replacing the stored one); a
   * record is added when there is none.
   */
  static CacheConfig withState(CacheConfig accounts, AccountProcessor account, AuthConstants info, int state) {
    StatusProto stored = (StatusProto) accounts.items.get(account.id);
    ProtoBuilder status = (stored != null ? stored : StatusProto.defaultInstance).toBuilder();
    status.copyOnWrite();
    ((StatusProto) status.instance).index = account.id;
    if (info != null) {
      ((StatusProto) status.instance).meta = info;
    }
    ((StatusProto) status.instance).flags = state;
    ProtoBuilder builder = accounts.toBuilder();
    builder.copyOnWrite();
    ((CacheConfig) builder.instance).getItems().put(account.id, status.build());
    return (CacheConfig) builder.build();
  }
}
