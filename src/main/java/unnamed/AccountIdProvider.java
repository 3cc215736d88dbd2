package unnamed;

/** Provides the id of the account a component or storage belongs to. */
public final class AccountIdProvider implements DelegateProvider<AccountProcessor> {
    private final AccountProcessor accountId;

    public AccountIdProvider(AccountProcessor accountId) {
        this.accountId = accountId;
    }

    @Override
    public AccountProcessor create() {
        return this.accountId;
    }
}
