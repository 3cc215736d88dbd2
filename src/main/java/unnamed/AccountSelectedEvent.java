/*
 * An event carrying a selected account; create returns the value class, which rejects a null
 * account.
 */
package unnamed;

public abstract class AccountSelectedEvent implements Event {
    static AccountSelectedEvent create(AccountRecord account) {
        return new AccountSelectedEventValue(account);
    }

    public abstract AccountRecord getAccount();
}
