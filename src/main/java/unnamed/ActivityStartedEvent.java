package unnamed;

import android.app.Activity;

/** An activity was started: run on the lifecycle queue, it records the activity's new state. */
public final class ActivityStartedEvent implements Runnable {
  private final ActivityLifecycleDispatcher dispatcher;
  public final Activity activity;

  public ActivityStartedEvent(ActivityLifecycleDispatcher dispatcher, Activity activity, byte[] unused) {
    this.dispatcher = dispatcher;
    this.activity = activity;
  }

  @Override
  public final void run() {
    ((LifecycleEventQueue) this.dispatcher.target).record(this.activity, "started");
  }
}
