// Stand-in for Play services' people-API owner record (one Google account owner as the owners provider reports it); holds its fields.
package unnamed;

/** One account owner: its account name and id and its profile fields. */
public class ResultBuilders {
    public String accountName;
    public String accountId;
    public String displayName;
    public String givenName;
    public String familyName;
    public String avatarUrl;
    public Object metadata;
    public boolean dasher;

    public ResultBuilders(String accountName) {
        this.accountName = accountName;
    }

    /** A new, empty account builder. */
    public static AccountBuilder create() {
        return new AccountBuilder();
    }

    /** Same as create(). */
    public static AccountBuilder newBuilder() {
        return create();
    }
}
