package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * What the app's proto data stores are made with: the context whose files hold them, the
 * executor for light work, the one for file reads and writes, the logger and the optional
 * settings of the store factory.
 */
public final class DataStore {
    public final Context context;
    public final ListeningExecutorService lightweightExecutor;
    public final ListeningExecutorService backgroundExecutor;
    public final Logger5 logger;
    public final OptionalValue options;

    public DataStore(Context context, ListeningExecutorService lightweightExecutor, ListeningExecutorService backgroundExecutor, Logger5 logger, OptionalValue options) {
        this.context = context;
        this.lightweightExecutor = lightweightExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.logger = logger;
        this.options = options;
    }
}
