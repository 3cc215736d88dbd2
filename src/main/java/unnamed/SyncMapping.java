/*
 * A value key naming one synclet of one account: equals and hashCode compare both fields, so
 * SyncRegistry's maps hold one entry and one pending run per pair.
 */
package unnamed;

import java.util.Objects;

/** One synclet of one account in the sync engine (SyncRegistry.mappings). */
public final class SyncMapping {
    public final Object accountId;
    public final String syncletName;

    public SyncMapping(Object accountId, String syncletName) {
        this.accountId = accountId;
        this.syncletName = syncletName;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SyncMapping)) {
            return false;
        }
        SyncMapping that = (SyncMapping) other;
        return Objects.equals(accountId, that.accountId) && Objects.equals(syncletName, that.syncletName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountId, syncletName);
    }

    @Override
    public String toString() {
        // SyncRegistry keys stored run times by this string, so a synclet added with a null
        // account shows as "name@null".
        return syncletName + "@" + accountId;
    }
}
