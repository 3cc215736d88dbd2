package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * What the OneGoogle owners client is built from (ValueProvider kind 15): the app context, the
 * Play services availability check, its executors and an optional handler. settings is made on
 * first use and kept.
 */
public final class OneGoogleConfig {
    public final Context context;
    public final AvailabilityChecker defaultConfig;
    public final ExecutorService executor;
    public final ScheduledExecutorService scheduledExecutor;
    /** May be null; a handler thread is started then. */
    public final Handler handler;
    public Settings settings;

    public OneGoogleConfig(Context context, AvailabilityChecker defaultConfig, ExecutorService executor,
            ScheduledExecutorService scheduledExecutor, Handler handler) {
        this.context = context.getApplicationContext();
        this.defaultConfig = defaultConfig;
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.handler = handler;
    }
}
