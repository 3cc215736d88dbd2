// Stand-in for OneGoogle's AccountParticleFragment (the headless fragment that puts the selected-account disc on the home search bar); here the disc is off.
package unnamed;


/**
 * The home screen's account-disc fragment (tag ACCOUNT_PARTICLE, no view of its own). It owns the
 * AccountMenuConfigurator the home screen anchors on its search bar. Without OneGoogle the disc
 * is disabled, so configuring the menu only removes the disc item.
 */
public final class AccountParticleFragment extends LegacyFragment {
  private AccountMenuConfigurator menuConfigurator;

  public AccountParticleFragment() {}

  /** The configurator of the account disc, made on the first call once attached. */
  public AccountMenuConfigurator getMenuConfigurator() {
    if (menuConfigurator == null) {
      if (getActivity() == null) {
        // Added but not attached yet: the add runs now, so the disc has its activity.
        getParentFragmentManager().executePendingTransactions();
      }
      menuConfigurator = new AccountMenuConfigurator(requireActivity(), this, ComponentManager.accountOf(this));
      menuConfigurator.accountDiscEnabled = false;
      menuConfigurator.accountsModel = new AccountsModel();
    }
    return menuConfigurator;
  }
}
