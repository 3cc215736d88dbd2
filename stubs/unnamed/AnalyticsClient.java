// Stand-in for Firebase Analytics' internal measurement client; nothing is sent anywhere, user properties are only kept in memory.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the analytics tasks (such as SetUserPropertyTask) one at a time on its own thread. With no
 * measurement service the tasks only change the client's in-memory state.
 */
public final class AnalyticsClient {
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "AnalyticsClient");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, Object> userProperties = new HashMap<>();

    public void execute(Runnable task) {
        this.worker.execute(task);
    }

    /** Sets (or with a null value removes) a user property. */
    public synchronized void setUserProperty(String name, Object value) {
        if (value == null) {
            this.userProperties.remove(name);
        } else {
            this.userProperties.put(name, value);
        }
    }

    public synchronized Map<String, Object> getUserProperties() {
        return Collections.unmodifiableMap(new HashMap<>(this.userProperties));
    }
}
