package unnamed;

import android.app.Activity;

/** An activity was resumed: run on the lifecycle queue, it records the activity's new state. */
public final class ActivityResumedEvent implements Runnable {
  private final ActivityLifecycleDispatcher dispatcher;
  public final Activity activity;

  public ActivityResumedEvent(ActivityLifecycleDispatcher dispatcher, Activity activity, byte[] unused) {
    this.dispatcher = dispatcher;
    this.activity = activity;
  }

  @Override
  public final void run() {
    ((LifecycleEventQueue) this.dispatcher.target).record(this.activity, "resumed");
  }
}
