package unnamed;

/**
 * The account's task registry (AppComponent binds taskRegistry to it), made from the timestamp
 * source, the location settings and source, and the flag map.
 * The first commit has no class that makes this value, so get() reports the missing binding
 * instead of handing out a wrong object.
 */
public final class LocationFactory implements Factory {
    private final javax.inject.Provider[] providers;

    private LocationFactory(javax.inject.Provider... providers) {
        this.providers = providers;
    }

    public static LocationFactory create(javax.inject.Provider timestampSource, javax.inject.Provider locationSettings, javax.inject.Provider locationSource, javax.inject.Provider flagMap) {
        return new LocationFactory(timestampSource, locationSettings, locationSource, flagMap);
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No task registry class exists for LocationFactory");
    }
}
