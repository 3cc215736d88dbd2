/*
 * Filters a SingletonOrphanCacheSynclet's cache directory. With kind 0, it accepts each file name
 * that is missing from the synclet's cachesByKey map.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/** Kind 0: accepts the cache files whose names no singleton cache is registered under. */
public final class OrphanFileFilter implements FilenameFilter {
    private final SingletonOrphanCacheSynclet synclet;
    private final int kind;

    public OrphanFileFilter(SingletonOrphanCacheSynclet synclet, int kind) {
        this.synclet = synclet;
        this.kind = kind;
    }

    @Override
    public final boolean accept(File dir, String name) {
        switch (kind) {
            case 0:
                // The map is read on every call rather than copied, so the answer follows whatever
                // keys it holds at that moment.
                return !synclet.cachesByKey.containsKey(name);
            default:
                throw new IllegalStateException("Unknown OrphanFileFilter kind " + kind);
        }
    }
}
