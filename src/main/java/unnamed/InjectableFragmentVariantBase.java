package unnamed;

/** The injector of the fragments built on InjectableFragmentVariant. */
public interface InjectableFragmentVariantBase {
}
