// Stand-in for Firebase Analytics' per-app measurement config store (configs fetched from Google's measurement servers); off-device none is ever fetched.
package unnamed;

import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * The measurement configs, cached per app id. No config is fetched off-device, so hasConfig is
 * false for every app and the cache stays empty.
 */
public class CacheStore {
    public final Object provider;
    public final Map<String, CacheRecord> records = new HashMap<>();
    public final CacheValueLoader cache;

    public CacheStore(Object provider) {
        this.provider = provider;
        this.cache = new CacheValueLoader(this);
    }

    /** Configs are read off the main thread only. */
    public final void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public final boolean hasConfig(String appId) {
        return false;
    }

    public final void loadRecord(String appId, CacheRecord record) {
        records.put(appId, record);
    }

    public final void loadDefault(String appId) {
        records.remove(appId);
    }
}
