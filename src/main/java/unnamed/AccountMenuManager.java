package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Opens the account menu of one activity: finds the menu fragment already added under its tag and
 * gives a new one the dialog configuration before it is shown (DispatchingOnClickListener kind 2).
 */
public final class AccountMenuManager {
  public final FragmentActivity activity;
  public final FragmentManager fragmentManager;
  public final DialogConfiguration configuration;

  public AccountMenuManager(FragmentActivity activity, DialogConfiguration configuration) {
    this.activity = activity;
    this.fragmentManager = activity.getSupportFragmentManager();
    this.configuration = configuration;
  }

  /** The menu fragment added under {@link AccountMenuFragment#TAG}, or null. */
  public static AccountMenuFragment findAccountMenu(FragmentManager fragmentManager) {
    Fragment fragment = fragmentManager.findFragmentByTag(AccountMenuFragment.TAG);
    return fragment instanceof AccountMenuFragment ? (AccountMenuFragment) fragment : null;
  }

  /** Gives a new menu fragment its configuration; it is shown by the caller. */
  public void attachAccountMenu(AccountMenuFragment fragment) {
    fragment.configuration = configuration;
  }
}
