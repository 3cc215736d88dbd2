package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;

/**
 * Looks up numeric values by name from the "throttled_lookup" preferences, at a limited rate
 * (rateLimiter; ExperimentsHelper.getLongFlag checks the limit before each lookup). A lookup that
 * finds nothing gives -1. Lookups are only made while enabled.
 */
public final class ThrottledLookup {
    /** The lookup settings used when none are given. */
    public static final LookupConfig DEFAULT = new LookupConfig() {};
    private static final String PREFERENCES = "throttled_lookup";

    public final RateLimiter rateLimiter;
    public final boolean enabled;
    public final IdStore store;
    public final LookupConfig config;
    public final Executor executor;

    public ThrottledLookup(Context context, Executor executor, LookupConfig config, DelegateProvider limitProvider,
                           boolean enabled, DelegateProvider backgroundExecutor) {
        this.executor = executor;
        this.config = config != null ? config : DEFAULT;
        this.enabled = enabled;
        this.rateLimiter = new RateLimiter(limitProvider, Clock.SYSTEM);
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.store = name -> {
            rateLimiter.recordLookup();
            return preferences.getLong(name, -1L);
        };
    }
}
