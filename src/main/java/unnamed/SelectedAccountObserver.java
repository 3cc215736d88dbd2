/*
 * Reacts to changes of the selected account on an OGAccountsModel by passing the new account to g,
 * or the model's e when the new account is null. While the model's f flag is set, the change must
 * be null and is consumed instead: f is reset and g is not called.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.apps.tiktok.account.ui.onegoogle.OGAccountsModel;

public final class SelectedAccountObserver extends ChipColors {
    final OGAccountsModel accountsModel;

    public SelectedAccountObserver(OGAccountsModel ogAccountsModel) {
        this.accountsModel = ogAccountsModel;
    }

    @Override
    public final void onChanged(Object selectedAccount) {
        AccountRecord account = (AccountRecord) selectedAccount;
        if (accountsModel.f) {
            // AccountListCallback raises f just before clearing the selection, so a non-null
            // account here breaks that pairing and fails.
            Preconditions.checkState(account == null);
            accountsModel.f = false;
        } else if (account == null) {
            accountsModel.g(accountsModel.e);
        } else {
            accountsModel.g(account);
        }
    }
}
