// Stand-in for OneGoogle's selected-account observer of the account menu (re-configures the account disc when the selection changes).
package unnamed;

/** Re-configures the account disc on the search bar when the selected account changes. */
public final class AccountSelectionListener extends ChipColors {
  private final AccountMenuConfigurator configurator;

  public AccountSelectionListener(AccountMenuConfigurator configurator) {
    this.configurator = configurator;
  }

  @Override
  public void onChanged(Object selectedAccount) {
    configurator.configureAccountMenu(configurator.getSearchBar());
  }

  @Override
  public void run() {
    onChanged(null);
  }
}
