package unnamed;

/**
 * Which storage root an account's files live under: 1 the app's files directory, 2 its cache
 * directory, 3 the no-backup directory (shared()). FileStore2 resolves value to the directory.
 */
public final class AccountKey {
    private static final AccountKey FILES = new AccountKey(1);
    private static final AccountKey CACHE = new AccountKey(2);
    private static final AccountKey NO_BACKUP = new AccountKey(3);

    public final int value;

    private AccountKey(int value) {
        this.value = value;
    }

    /** The key for 1 (files), 2 (cache) or 3 (no backup); any other value is refused. */
    public static AccountKey of(int value) {
        switch (value) {
            case 1:
                return FILES;
            case 2:
                return CACHE;
            case 3:
                return NO_BACKUP;
            default:
                throw new IllegalArgumentException("Unknown storage root " + value);
        }
    }

    public static AccountKey forValue(int value) {
        return of(value);
    }

    /** The root that is kept out of backups. */
    public static AccountKey shared() {
        return NO_BACKUP;
    }

    @Override
    public String toString() {
        return "AccountKey{" + value + "}";
    }
}
