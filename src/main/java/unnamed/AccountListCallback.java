/*
 * Receives the result of an account list load and pushes it into an OGAccountsModel. On success
 * each record is sorted by its data type: a pseudonymous record is stored in the model's e,
 * incognito records are dropped, and all others become the immutable list of available accounts,
 * after which any account held in d is passed to h. On failure, a selected account is cleared on
 * the main thread, with the model's f flag raised first.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableList;

import com.google.apps.tiktok.account.ui.onegoogle.OGAccountsModel;

import java.util.ArrayList;
import java.util.List;

final class AccountListCallback implements FutureCallback2<List<AccountRecord>> {
    private final OGAccountsModel accountsModel;

    public AccountListCallback(OGAccountsModel accountsModel) {
        this.accountsModel = accountsModel;
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onFailure(Throwable error) {
        OGAccountsModel model = accountsModel;
        ThreadChecks.ensureMainThread();
        // Fails fast while the model's c flag is false; the message ties that state to the
        // onCreate stage.
        Preconditions.checkState(model.c, "clearSelectedAccountInAccountsModel cannot be invoked during onCreate stage.");
        // With no selected account there is nothing to clear, so f is left untouched.
        if (model.b.getSelectedAccount() == null) {
            return;
        }
        // f is raised before h(null); SelectedAccountObserver requires a null account while f is
        // set and then resets it, instead of falling back to e.
        model.f = true;
        model.h(null);
    }

    @Override
    public final void onSuccess(Object value) {
        List results = (List) value;
        List validAccounts = new ArrayList<>();

        for (AccountRecord account : (List<AccountRecord>) results) {
            // A pseudonymous record overwrites e, so with several of them the last one wins; none
            // of them enter the available list.
            if ("pseudonymous".equals(account.data.type)) {
                OGAccountsModel model = accountsModel;
                Preconditions.checkState("pseudonymous".equals(account.data.type));
                model.e = account;
            } else if (!"incognito".equals(account.data.type)) {
                validAccounts.add(account);
            }
        }

        AccountsModel parentAccountsModel = accountsModel.b;
        // The list is copied once after the loop, so availableAccounts receives one value per
        // successful load.
        ImmutableList immutableList = ImmutableList.copyOf(validAccounts);
        parentAccountsModel.availableAccounts.setValue(immutableList);

        OGAccountsModel model = accountsModel;
        AccountProcessor source = model.d;
        // d is applied only after the new list has been published.
        if (source != null) {
            model.h(source);
        }
    }

}
