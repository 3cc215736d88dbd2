package unnamed;

/** Provides the handle the component's executors are resolved through. */
public interface ObjectProvider extends Provider<Handle> {
}
