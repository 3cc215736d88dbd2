package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * When each sync task last ran, by task key, kept in the "tiktok_sync_tasks" preferences. All
 * reads and writes run on executor.
 */
public final class SyncTaskStore {
    private static final String PREFERENCES = "tiktok_sync_tasks";

    public final ListeningExecutorService executor;
    private final Context context;

    public SyncTaskStore(Context context, ListeningExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Every task key with the time (millis) it last ran. */
    public ListenableFuture loadAll() {
        return executor.submit(this::readAll);
    }

    Map<String, Long> readAll() {
        Map<String, Long> result = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences().getAll().entrySet()) {
            if (entry.getValue() instanceof Long) {
                result.put(entry.getKey(), (Long) entry.getValue());
            }
        }
        return result;
    }

    /** Records that the tasks of keys ran at timeMillis; call on executor. */
    void markRun(Set keys, long timeMillis) {
        SharedPreferences.Editor editor = preferences().edit();
        for (Object key : keys) {
            editor.putLong(String.valueOf(key), timeMillis);
        }
        editor.commit();
    }
}
