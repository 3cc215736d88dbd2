package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * What the camera session offers its users: the capability values it reports (getValues) and, as a
 * provider, the object it hands out (for example the scheduler the session's work runs on).
 */
public final class CameraCapabilities implements DelegateProvider<Object> {
    private final ImmutableList<Object> values;
    private final Object provided;

    public CameraCapabilities(Iterable<?> values, Object provided) {
        this.values = ImmutableList.copyOf(values);
        this.provided = provided;
    }

    public ImmutableList<Object> getValues() {
        return values;
    }

    @Override
    public Object create() {
        return provided;
    }
}
