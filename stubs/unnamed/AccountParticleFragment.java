// Stand-in for OneGoogle's AccountParticleFragment (the headless fragment that puts the selected-account disc on the home search bar); the disc shows the local account.
package unnamed;


/**
 * The home screen's account-disc fragment (tag ACCOUNT_PARTICLE, no view of its own). It owns the
 * AccountMenuConfigurator the home screen anchors on its search bar, configured for the device's
 * local account (AccountMenuStandIn): its disc opens the account menu.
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
      AccountChipDelegate delegate = AccountMenuStandIn.delegate(requireActivity(), ComponentManager.accountOf(this));
      menuConfigurator.accountComponent = delegate;
      menuConfigurator.accountsModel = delegate.configProvider;
    }
    return menuConfigurator;
  }
}
