package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Whether the app is in the foreground: it counts the started activities of the application
 * through lifecycle callbacks registered when it is built. options and tracker are kept for the
 * holder that reports the state.
 */
public final class ApplicationState implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    public final Object options;
    public final Object tracker;
    private int startedActivities;

    public ApplicationState(Application application, Object options, Object tracker, byte[] unused1, byte[] unused2) {
        this.application = application;
        this.options = options;
        this.tracker = tracker;
        application.registerActivityLifecycleCallbacks(this);
    }

    public synchronized boolean isInForeground() {
        return this.startedActivities > 0;
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        this.startedActivities++;
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        if (this.startedActivities > 0) {
            this.startedActivities--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
