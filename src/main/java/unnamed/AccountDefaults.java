package unnamed;

/**
 * The defaults of an entry of the all-accounts map (FlagMapMessage.entries): a missing key reads
 * as the empty key with FlagValue's default instance.
 */
public final class AccountDefaults {
    public final String defaultKey;
    public final FlagValue defaultValue;

    private AccountDefaults(String defaultKey, FlagValue defaultValue) {
        this.defaultKey = defaultKey;
        this.defaultValue = defaultValue;
    }

    public static AccountDefaults create() {
        return new AccountDefaults("", FlagValue.DEFAULT_INSTANCE);
    }
}
