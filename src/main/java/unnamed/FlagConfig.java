/*
 * Holds an immutable enabled switch with primary and fallback flag backends, plus one shared,
 * mutable, volatile static config slot.
 */
package unnamed;

public final class FlagConfig implements FlagSettings {
    public static volatile PresentOptional sharedConfig = null;
    public final boolean enabled;
    public final FlagBackend primary;
    public final FlagBackend fallback;

    public FlagConfig(final boolean enabled, final FlagBackend primary, final FlagBackend fallback) {
        this.enabled = enabled;
        this.primary = primary;
        this.fallback = fallback;
    }
}
