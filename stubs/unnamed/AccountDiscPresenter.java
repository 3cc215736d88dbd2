// Stand-in for OneGoogle's selected-account disc presenter (what the disc shows and reads out for the selected account).
package unnamed;

import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;

/** Shows the delegate's selected account on disc, with its description. */
public final class AccountDiscPresenter {
    public final SelectedAccountDisc disc;
    public final AccountChipDelegate delegate;

    public AccountDiscPresenter(SelectedAccountDisc disc, AccountChipDelegate delegate) {
        this.disc = disc;
        this.delegate = delegate;
    }

    public void update() {
        Object account = delegate.controller.isReady() ? delegate.controller.get() : null;
        disc.setAccount(account);
        disc.setContentDescription(account == null ? null : account.toString());
    }
}
