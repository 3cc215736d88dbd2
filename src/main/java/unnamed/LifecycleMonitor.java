/*
 * Counts the app's activities that are started and not yet stopped to answer whether the app is in
 * the foreground. The constructor registers this object for the application's activity callbacks
 * and shutdown unregisters it, so the count changes only between those two calls. The count and
 * isInForeground share this object's lock, so a read from another thread sees a whole update.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Follows the app's activities to tell whether the app is in the foreground (at least one
 * activity started). Without an Application it cannot follow them and reports background.
 */
public final class LifecycleMonitor implements Application.ActivityLifecycleCallbacks {
    public final ScheduledExecutorService executor;
    public final FlagManager processInfo;
    public final Application application;
    /**
     * Activity starts minus activity stops, kept at zero or above; two starts and one stop leave
     * 1, so isInForeground returns true.
     */
    private int startedActivities;

    public LifecycleMonitor(ScheduledExecutorService executor, FlagManager processInfo, Application application,
            byte[] unused, byte[] unused1, byte[] unused2) {
        this.executor = executor;
        this.processInfo = processInfo;
        this.application = application;
        // With a null Application no callbacks are registered, the count stays 0, and
        // isInForeground always returns false.
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public final synchronized boolean isInForeground() {
        return startedActivities > 0;
    }

    /** Stops following the activities. */
    public final void shutdown() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public final synchronized void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public final synchronized void onActivityStopped(Activity activity) {
        // A stop without a matching start, such as for an activity started before registration,
        // leaves the count at 0 instead of making it negative.
        if (startedActivities > 0) {
            startedActivities--;
        }
    }

    /**
     * Creation, resume, pause, save and destroy don't change the started count, so these callbacks
     * are empty.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
