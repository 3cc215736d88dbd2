package unnamed;

/**
 * The details an account is known by besides its id, as an optional value matched to an account
 * record (QualifiedNameResolver.findByKey).
 */
public final class AccountDetails {
    public final AccountProcessor account;
    public final String name;

    public AccountDetails(AccountProcessor account, String name) {
        this.account = account;
        this.name = name;
    }
}
