package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

/**
 * The account's flag manager (AppComponent binds taskRegistry to it; its flag lookup is the one
 * entry of the account's task list), made from the timestamp source, the location settings and
 * source, and the flag map. The account's flag packages are kept in Phenotype, which is not in
 * this build, so the manager has no package stores and getAllValues gives none.
 */
public final class LocationFactory implements Factory {
    private final javax.inject.Provider[] providers;

    private LocationFactory(javax.inject.Provider... providers) {
        this.providers = providers;
    }

    public static LocationFactory create(javax.inject.Provider timestampSource, javax.inject.Provider locationSettings, javax.inject.Provider locationSource, javax.inject.Provider flagMap) {
        return new LocationFactory(timestampSource, locationSettings, locationSource, flagMap);
    }

    /** A flag manager of the account's packages: none in this build (see the class comment). */
    static FlagManager accountFlags() {
        return new FlagManager(null, ImmutableMap.of(), null, null, ImmutableSet.of(), null, ConfigScope.USER, null,
                null, ImmutableMap.of(), null, null, null, null, OptionalValue.absent(), null, null, null, null);
    }

    @Override
    public Object get() {
        return accountFlags();
    }
}
