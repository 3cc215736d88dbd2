/*
 * Holds tasks that run whenever the started-activity count, kept by its type-0
 * ActivityLifecycleDispatcher, reaches 1 or falls back to 0.
 */
package unnamed;

import android.app.Application;

import java.util.HashSet;
import java.util.Set;

public final class ActivityLifecycleTracker {
    private final Set<Runnable> pendingTasks;

    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    public int activityCount;
    public final Object lock;

    public ActivityLifecycleTracker() {
        this.lock = new Object();
        this.pendingTasks = new HashSet<>();
        this.lifecycleCallbacks = new ActivityLifecycleDispatcher(this, 0);
    }

    public final void runPending() {
        ThreadChecks.checkThread();
        synchronized (this.lock) {
            // Tasks stay in the set after running, so each runs again on every later transition;
            // iteration happens while holding lock.
            for (Runnable task : this.pendingTasks) {
                task.run();
            }
        }
    }
}
