package unnamed;

import android.app.Activity;

/** Provides the host Activity of the component. */
public interface ActivityProvider extends DelegateProvider<Activity> {
}
