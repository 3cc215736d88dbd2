/*
 * Forwards each of the seven activity lifecycle callbacks to the wrapped callbacks with the same
 * arguments, adding and filtering nothing. The AppHelper it is built with is stored as a public
 * field next to the delegate.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Lifecycle callbacks that pass every event on to the wrapped callbacks (TaskFunction kind 7
 * wraps the app's callbacks so they can be registered through the AppHelper).
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final AppHelper helper;
    /**
     * Receives every event; a null delegate fails on the first callback.
     */
    private final Application.ActivityLifecycleCallbacks delegate;

    public ActivityCallbacks(AppHelper helper, Application.ActivityLifecycleCallbacks delegate) {
        this.helper = helper;
        this.delegate = delegate;
    }

    /**
     * savedInstanceState is null on a first creation and is passed on unchanged.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.delegate.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.delegate.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.delegate.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.delegate.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.delegate.onActivityStopped(activity);
    }

    /**
     * The same outState Bundle is passed on, so anything the delegate puts into it is saved with
     * the activity.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        this.delegate.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.delegate.onActivityDestroyed(activity);
    }
}
