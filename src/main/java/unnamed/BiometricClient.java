package unnamed;

import java.util.Map;

/**
 * The consistency-tier state of the flag values: for each config package, the scope it is kept
 * at, and the two log stores new values are submitted to (device-level and account-level).
 */
public final class BiometricClient {
    public final Map<String, ConfigScope> eventLogger;
    public final Object biometricStore;
    public final Object pagerAdapter;

    public BiometricClient(Map<String, ConfigScope> scopes, Object deviceStore, Object accountStore) {
        this.eventLogger = scopes;
        this.biometricStore = deviceStore;
        this.pagerAdapter = accountStore;
    }
}
