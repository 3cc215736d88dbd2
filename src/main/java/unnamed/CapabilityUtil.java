package unnamed;

/** Lazy bindings of the hand-written components (ModuleFactory2): the value is made on first get(). */
public final class CapabilityUtil {
    private CapabilityUtil() {
    }

    /** A lazy value over provider: asked once, on the first get(), and kept. */
    public static <T> LazyValue<T> resolve(javax.inject.Provider<T> provider) {
        return LazyValue.of(provider);
    }
}
