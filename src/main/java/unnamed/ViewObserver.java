package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The callbacks told when a view changes (TaskRunnable3 kind 3 tells them). */
public final class ViewObserver {
  /** Changed only while holding its own monitor. */
  public final List observers = new ArrayList();

  public final void addCallback(ViewCallback callback) {
    synchronized (this.observers) {
      this.observers.add(callback);
    }
  }

  public final void removeCallback(ViewCallback callback) {
    synchronized (this.observers) {
      this.observers.remove(callback);
    }
  }
}
