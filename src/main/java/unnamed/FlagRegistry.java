package unnamed;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

/**
 * An account's flag runners: the primary one and the secondary one, with what they share (the
 * flag source, the scheduler, the package map and the app's context).
 */
public final class FlagRegistry {
    public final DelegateProvider flagSource;
    public final ScheduledExecutorService scheduler;
    public final Map packages;
    public final AppContextHolder context;
    public final FlagManager primary;
    public final FlagManager secondary;

    public FlagRegistry(DelegateProvider flagSource, ScheduledExecutorService scheduler, Map packages, AppContextHolder context,
            FlagManager primary, FlagManager secondary, byte[] unused) {
        this.flagSource = flagSource;
        this.scheduler = scheduler;
        this.packages = packages;
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
    }

    /** The runner of a package: the secondary one when the package map names it, else the primary. */
    public final FlagManager runnerFor(String packageName) {
        return packages.containsKey(packageName) ? secondary : primary;
    }
}
