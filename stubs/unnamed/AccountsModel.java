// Stand-in for OneGoogle's AccountsModel (the accounts the account menu lists and the selected one, observable).
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The accounts available to the account menu and the selected account. Setting either tells the
 * observers (onLoaded with the new list, onItemChanged with the new selection, onCleared when the
 * selection goes away). It is ready once the list has been set.
 */
public class AccountsModel {
    /** The list of available accounts; setting it marks the model ready. */
    public final class AvailableAccounts {
        private ImmutableList value = ImmutableList.of();

        public ImmutableList getValue() {
            return value;
        }

        public void setValue(ImmutableList accounts) {
            value = accounts;
            ready = true;
            for (ThemeConfig observer : observers) {
                observer.onLoaded(accounts);
            }
        }
    }

    public final AvailableAccounts availableAccounts = new AvailableAccounts();
    private final CopyOnWriteArrayList<ThemeConfig> observers = new CopyOnWriteArrayList<>();
    private Object selectedAccount;
    private boolean ready;

    public boolean isReady() {
        return ready;
    }

    public ImmutableList getAvailableAccounts() {
        return availableAccounts.getValue();
    }

    public Object getSelectedAccount() {
        return selectedAccount;
    }

    public void setSelectedAccount(Object account) {
        selectedAccount = account;
        for (ThemeConfig observer : observers) {
            if (account == null) {
                observer.onCleared();
            } else {
                observer.onItemChanged(account);
            }
        }
    }

    public void registerObserver(ThemeConfig observer) {
        observers.addIfAbsent(observer);
    }

    public void unregisterObserver(ThemeConfig observer) {
        observers.remove(observer);
    }
}
