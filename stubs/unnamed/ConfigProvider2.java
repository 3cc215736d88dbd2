// Stand-in for OneGoogle's accounts provider of the account menu (the accounts model the menu items and views read the current account from).
package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * The accounts model the account menu is configured with: get() gives the selected account to
 * bind views to; initialize() loads the accounts the first time it is called (none are known
 * without OneGoogle, so the model becomes ready with an empty list).
 */
public class ConfigProvider2 extends AccountsModel {
  private boolean initialized;

  public void initialize() {
    if (initialized) {
      return;
    }
    initialized = true;
    if (!isReady()) {
      availableAccounts.setValue(ImmutableList.of());
    }
  }

  /** The selected account, or null. */
  public Object get() {
    return getSelectedAccount();
  }
}
