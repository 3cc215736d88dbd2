// Stand-in for OneGoogle's selected-account disc binding (a SelectedAccountDisc and the account-chip delegate it shows the selected account from).
package unnamed;

import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;

/** The disc that shows the selected account, and the delegate that feeds it. */
public final class SelectedAccountBinding {
    public final SelectedAccountDisc disc;
    public final AccountChipDelegate delegate;

    public SelectedAccountBinding(SelectedAccountDisc disc, AccountChipDelegate delegate) {
        this.disc = disc;
        this.delegate = delegate;
    }
}
