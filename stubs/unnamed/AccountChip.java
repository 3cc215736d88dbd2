// Stand-in for OneGoogle's account chip (the selected-account disc bound to the account menu's controller).
package unnamed;

import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;

/**
 * A selected-account disc bound to the account menu: it registers key with the delegate's
 * controller while attached and shows the controller's account.
 */
public final class AccountChip {
    public final AccountChipDelegate delegate;
    public final SelectedAccountDisc disc;
    public final Object key = new Object();
    public AccountListener listener;

    public AccountChip(AccountChipDelegate delegate, SelectedAccountDisc disc) {
        this.delegate = delegate;
        this.disc = disc;
    }

    /** Shows the controller's account once it is known. */
    public void refresh() {
        if (delegate.controller.isReady()) {
            update(delegate.controller.get());
        }
    }

    public void update(Object account) {
        disc.setAccount(account);
    }
}
