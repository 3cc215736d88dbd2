package unnamed;

/** Provides the content resolver side of the detector: the ConfigHolder that queries content URIs. */
public interface ResolverSource extends InstanceProvider<ConfigHolder> {
    @Override
    ConfigHolder get();
}
