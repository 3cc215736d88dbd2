// Stand-in for Firebase Analytics' loader of one app's measurement config (fetched from Google's measurement servers); off-device none is fetched.
package unnamed;

import java.util.concurrent.Callable;

/** Loads the measurement config of appId from the config store; with nothing fetched, null. */
public final class PackageConfigLoader implements Callable<Object> {
    private final CacheStore store;
    private final String appId;

    public PackageConfigLoader(CacheStore store, String appId) {
        this.store = store;
        this.appId = appId;
    }

    @Override
    public Object call() {
        return store.hasConfig(appId) ? store.records.get(appId) : null;
    }
}
