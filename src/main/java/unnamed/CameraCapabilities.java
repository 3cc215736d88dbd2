package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * What the camera session offers its users: the capability values it reports (getValues) and, as a
 * provider, the object it hands out (for example the scheduler the session's work runs on).
 */
public final class CameraCapabilities implements DelegateProvider<Object> {
    private final ImmutableList<Object> values;
    private final Object provided;
    /** Of a lazy one (lazy()): the provider of the object, resolved on the first create(). */
    private final javax.inject.Provider<?> lazyProvided;

    public CameraCapabilities(Iterable<?> values, Object provided) {
        this.values = ImmutableList.copyOf(values);
        this.provided = provided;
        this.lazyProvided = null;
    }

    private CameraCapabilities(javax.inject.Provider<?> source) {
        this.values = ImmutableList.of();
        this.provided = null;
        this.lazyProvided = LazyValue.of(source);
    }

    /**
     * No capability values; the object handed out is made by source on the first create() and
     * kept (a SyncController's lazy dependency, ModuleFactory kind 0).
     */
    public static CameraCapabilities lazy(javax.inject.Provider<?> source) {
        return new CameraCapabilities(source);
    }

    public ImmutableList<Object> getValues() {
        return values;
    }

    @Override
    public Object create() {
        return lazyProvided != null ? lazyProvided.get() : provided;
    }
}
