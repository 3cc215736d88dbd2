package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** An activity was created: run on the lifecycle queue, it records the activity's new state. */
public final class ActivityCreatedEvent implements Runnable {
  private final ActivityLifecycleDispatcher dispatcher;
  public final Activity activity;
  /** The state the activity was created with; null on a first start. */
  public final Bundle savedInstanceState;

  public ActivityCreatedEvent(ActivityLifecycleDispatcher dispatcher, Bundle savedInstanceState, Activity activity, byte[] unused) {
    this.dispatcher = dispatcher;
    this.activity = activity;
    this.savedInstanceState = savedInstanceState;
  }

  @Override
  public final void run() {
    ((LifecycleEventQueue) this.dispatcher.target).record(this.activity, "created");
  }
}
