package unnamed;

/**
 * The avatar image of one account, as an image loader request model: the account id and the
 * store the account's photo is read from. Two avatars of the same account are equal, so the
 * loader can reuse a cached image.
 */
public final class AccountAvatar {
    public final Object accountId;
    public final Object store;

    private AccountAvatar(Object accountId, Object store) {
        this.accountId = accountId;
        this.store = store;
    }

    public static AccountAvatar forAccount(Object accountId, Object store) {
        Checks.checkNotNull(accountId);
        return new AccountAvatar(accountId, store);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AccountAvatar && ((AccountAvatar) o).accountId.equals(this.accountId);
    }

    @Override
    public int hashCode() {
        return this.accountId.hashCode();
    }

    @Override
    public String toString() {
        return "AccountAvatar{" + this.accountId + "}";
    }
}
