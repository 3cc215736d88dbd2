// Stand-in for OneGoogle's avatar model (the account whose avatar image Glide loads for the account menu).
package unnamed;

/** The account whose avatar is wanted, as Glide's model for avatar requests. */
public final class AccountModel {
    public final AccountInfo account;

    public AccountModel(AccountInfo account) {
        this.account = account;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AccountModel && ((AccountModel) o).account.equals(account);
    }

    @Override
    public int hashCode() {
        return account.hashCode();
    }
}
