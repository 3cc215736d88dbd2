// Stand-in for OneGoogle's AccountParticleFragment (the headless fragment that puts the selected-account disc on the home search bar); here the disc is off.
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The home screen's account-disc fragment (tag ACCOUNT_PARTICLE, no view of its own). It owns the
 * AccountMenuConfigurator the home screen anchors on its search bar. Without OneGoogle the disc
 * is disabled, so configuring the menu only removes the disc item.
 */
public final class AccountParticleFragment extends Fragment {
  private AccountMenuConfigurator menuConfigurator;

  public AccountParticleFragment() {}

  /** The configurator of the account disc, made on the first call once attached. */
  public AccountMenuConfigurator getMenuConfigurator() {
    if (menuConfigurator == null) {
      // The configurator's fragment slot expects the first-commit FragmentBase type, which this
      // plain fragment is not; the disabled disc never reads it.
      menuConfigurator = new AccountMenuConfigurator(requireActivity(), null, ComponentManager.accountOf(this));
      menuConfigurator.accountDiscEnabled = false;
      menuConfigurator.accountsModel = new AccountsModel();
    }
    return menuConfigurator;
  }
}
