package unnamed;

/** Provides a flag, such as whether a feature is enabled. */
public interface BooleanProvider extends DelegateProvider<Boolean> {
}
