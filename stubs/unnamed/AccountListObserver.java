// Stand-in for OneGoogle's account-list observer (keeps the account menu's list in step with the accounts model).
package unnamed;

import com.google.common.collect.ImmutableList;

/** Keeps an AccountListAdapter in step with its accounts model. */
public final class AccountListObserver extends ThemeConfig {
  private final AccountListAdapter adapter;

  public AccountListObserver(AccountListAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onLoaded(ImmutableList accounts) {
    adapter.accounts = ImmutableList.copyOf(accounts);
    adapter.refreshItems();
  }

  @Override
  public void onItemChanged(Object account) {
    adapter.selectedAccount = account;
    adapter.refreshItems();
  }

  @Override
  public void onCleared() {
    adapter.selectedAccount = null;
    adapter.refreshItems();
  }
}
