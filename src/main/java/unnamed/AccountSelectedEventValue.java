/*
 * Immutable value implementation of AccountSelectedEvent whose equality, hash and text all come
 * from its single account field.
 */
package unnamed;

final class AccountSelectedEventValue extends AccountSelectedEvent {
    private final AccountRecord account;

    /**
     * A null account is rejected here with NullPointerException, so the other methods can
     * dereference the field without checks.
     */
    public AccountSelectedEventValue(AccountRecord account2) {
        if (account2 != null) {
            this.account = account2;
            return;
        }
        throw new NullPointerException("Null account");
    }

    @Override // unnamed.AccountSelectedEvent
    public final AccountRecord getAccount() {
        return this.account;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any AccountSelectedEvent, not only this class, and compares by account alone.
        if (o instanceof AccountSelectedEvent) {
            return this.account.equals(((AccountSelectedEvent) o).getAccount());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal accounts give equal hashes, as equals requires; the constant only mixes the bits.
        return this.account.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        String obj = this.account.toString();
        // Capacity is the account text length plus 30: the 29-character prefix and the closing
        // brace.
        StringBuilder sb = new StringBuilder(obj.length() + 30);
        sb.append("AccountSelectedEvent{account=");
        sb.append(obj);
        sb.append("}");
        return sb.toString();
    }
}
