package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.Map;
import java.util.Set;

/**
 * Keeps the device's flag store in step with the registered config packages: update() drops the
 * stored values of packages that are no longer registered.
 */
public final class ConfigurationUpdater {
    public final Context context;
    public final ListeningExecutorService executor;
    public final TaskExecutor taskExecutor;
    public final FlagStore flagStore;
    public final OptionalValue accountFlags;
    public final SyncScheduler scheduler;
    public final Set packages;
    public final Set listeners;
    public final Map packageDefaults;
    public final AppHelper tracing;

    public ConfigurationUpdater(Context context, ListeningExecutorService executor, TaskExecutor taskExecutor,
            FlagStore flagStore, OptionalValue accountFlags, SyncScheduler scheduler, Set packages, Set listeners,
            Map packageDefaults, AppHelper tracing, byte[] unused) {
        this.context = context;
        this.executor = executor;
        this.taskExecutor = taskExecutor;
        this.flagStore = flagStore;
        this.accountFlags = accountFlags;
        this.scheduler = scheduler;
        this.packages = packages;
        this.listeners = listeners;
        this.packageDefaults = packageDefaults;
        this.tracing = tracing;
    }

    /**
     * Drops, on the executor, the stored flags whose package ("package name" names) is not
     * registered; resolves to the number of flags dropped.
     */
    public final ListenableFuture update() {
        return executor.submit(() -> {
            Map<String, ?> stored = flagStore.getAll();
            Map<String, Object> kept = new java.util.HashMap<>();
            for (Map.Entry<String, ?> entry : stored.entrySet()) {
                int space = entry.getKey().indexOf(' ');
                String pkg = space < 0 ? entry.getKey() : entry.getKey().substring(0, space);
                if (packageDefaults == null || packageDefaults.containsKey(pkg)) {
                    kept.put(entry.getKey(), entry.getValue());
                }
            }
            flagStore.replaceAll(kept);
            return stored.size() - kept.size();
        });
    }
}
