package unnamed;

import com.google.common.base.Function;

import java.util.Map;

/**
 * Picks, among the accounts that share one account id, the one whose name the id resolves to.
 * accounts maps each candidate's name to its AccountInfo. When the name matches none of them the
 * result is null if lenient is set, and otherwise an IllegalStateException.
 */
public final class AccountResolver implements Function<String, AccountInfo> {
    private final Map accounts;
    private final boolean lenient;

    public AccountResolver(Map accounts, boolean lenient) {
        this.accounts = accounts;
        this.lenient = lenient;
    }

    @Override
    public AccountInfo apply(String accountName) {
        AccountInfo info = (AccountInfo) this.accounts.get(accountName);
        if (info == null && !this.lenient) {
            throw new IllegalStateException("No account named " + accountName + " among " + this.accounts.keySet());
        }
        return info;
    }
}
