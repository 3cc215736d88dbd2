package unnamed;

import android.content.Context;

import androidx.work.WorkManager;

/**
 * The process's WorkManager, with the multi-process client made for it on first use
 * (ProviderFactory kind 16: remoteClient is set under LOCK). config.multiProcessTag is set when the
 * app asks for multi-process WorkManager; it is not set here.
 */
public final class WorkManagerSingleton {
    public static final String TAG = "WM-WorkManagerImpl";
    public static final Object LOCK = new Object();
    private static WorkManagerSingleton instance;

    /** WorkManager's process settings: the process tag of multi-process mode, or null. */
    public static final class Config {
        public String multiProcessTag;
    }

    public final Context context;
    public final WorkManager workManager;
    public final Config config = new Config();
    public volatile RemoteWorkManager remoteClient;

    private WorkManagerSingleton(Context context, WorkManager workManager) {
        this.context = context;
        this.workManager = workManager;
    }

    /** The instance for the application; throws IllegalStateException when WorkManager is not set up. */
    public static WorkManagerSingleton getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                instance = new WorkManagerSingleton(appContext, WorkManager.getInstance(appContext));
            }
            return instance;
        }
    }
}
