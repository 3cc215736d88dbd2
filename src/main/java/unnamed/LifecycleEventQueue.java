package unnamed;

import android.app.Activity;
import android.os.Bundle;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the activity lifecycle events posted by ActivityLifecycleDispatcher one at a time, in the
 * order posted, on its own worker thread. The events keep track of each activity's lifecycle state
 * and of the activity in front.
 */
public final class LifecycleEventQueue {
  private final ExecutorService worker =
      Executors.newSingleThreadExecutor(
          task -> {
            Thread thread = new Thread(task, "LifecycleEventQueue");
            thread.setDaemon(true);
            return thread;
          });
  /** The last lifecycle callback seen for each live activity, e.g. "resumed". */
  private final Map<Activity, String> states = new WeakHashMap<>();
  private WeakReference<Activity> resumed = new WeakReference<>(null);

  public final void post(Runnable event) {
    this.worker.execute(event);
  }

  /** Records the activity's lifecycle state; called from the events. */
  final synchronized void record(Activity activity, String state) {
    if ("destroyed".equals(state)) {
      this.states.remove(activity);
    } else {
      this.states.put(activity, state);
    }
    if ("resumed".equals(state)) {
      this.resumed = new WeakReference<>(activity);
    } else if (this.resumed.get() == activity && !"saved".equals(state)) {
      this.resumed = new WeakReference<>(null);
    }
  }

  public final synchronized String stateOf(Activity activity) {
    return this.states.get(activity);
  }

  /** The activity in front, or null when none is resumed. */
  public final synchronized Activity resumedActivity() {
    return this.resumed.get();
  }

  /** The state saved with an activity: its last lifecycle state. */
  final synchronized Bundle savedState(Activity activity) {
    Bundle bundle = new Bundle();
    String state = this.states.get(activity);
    if (state != null) {
      bundle.putString("lifecycle_state", state);
    }
    return bundle;
  }
}
