package unnamed;

import android.app.Activity;

/**
 * An activity is saving its state: run on the lifecycle queue, it hands the state to keep with the
 * activity back through the result, which the lifecycle callback is waiting on.
 */
public final class SaveStateEvent implements Runnable {
  private final ActivityLifecycleDispatcher dispatcher;
  public final Activity activity;
  public final BundleResult result;

  public SaveStateEvent(ActivityLifecycleDispatcher dispatcher, Activity activity, BundleResult result, byte[] unused) {
    this.dispatcher = dispatcher;
    this.activity = activity;
    this.result = result;
  }

  @Override
  public final void run() {
    LifecycleEventQueue queue = (LifecycleEventQueue) this.dispatcher.target;
    android.os.Bundle state = queue.savedState(this.activity);
    queue.record(this.activity, "saved");
    this.result.set(state);
  }
}
