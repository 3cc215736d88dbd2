// Stand-in for TikTok's OGAccountsModel, the bridge between the app's account selection and OneGoogle's AccountsModel.
package com.google.apps.tiktok.account.ui.onegoogle;

import java.util.function.Consumer;

import unnamed.AccountProcessor;
import unnamed.AccountRecord;
import unnamed.AccountsModel;

/**
 * Keeps OneGoogle's AccountsModel (b) in step with the account the app runs with. The short
 * names are the ones the callers use: c is set once the owner is past onCreate, d an account id
 * waiting for the account list, e the pseudonymous (signed-out) account, f set to swallow the
 * next cleared selection; h(id) selects an account of the model, g(account) is told the account
 * the menu selected.
 */
public final class OGAccountsModel {
    public final AccountsModel b;
    public boolean c;
    public AccountProcessor d;
    public AccountRecord e;
    public boolean f;
    /** Told each account the menu selects (null: the signed-out account). */
    public Consumer<AccountRecord> selectionListener;
    /** The account last selected through g. */
    public AccountRecord selected;

    public OGAccountsModel(AccountsModel model) {
        this.b = model;
    }

    /** Marks the owner as past onCreate, so the selection may be changed. */
    public void onCreated() {
        c = true;
    }

    /** The menu selected account (or the pseudonymous one). */
    public void g(AccountRecord account) {
        selected = account;
        if (selectionListener != null) {
            selectionListener.accept(account);
        }
    }

    /**
     * Selects the account with this id in the model; null clears the selection. An id not yet in
     * the model's list is kept in d until the list is published.
     */
    public void h(AccountProcessor id) {
        if (id == null) {
            d = null;
            b.setSelectedAccount(null);
            return;
        }
        for (Object item : b.getAvailableAccounts()) {
            if (item instanceof AccountRecord && id.equals(((AccountRecord) item).processor)) {
                d = null;
                b.setSelectedAccount(item);
                return;
            }
        }
        d = id;
    }
}
