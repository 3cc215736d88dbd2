package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The callbacks registered with a camera graph; changed only while holding the set's monitor. */
public final class CallbackRegistry {
  public final Set callbacks = new LinkedHashSet();

  public final void add(Object callback) {
    synchronized (this.callbacks) {
      this.callbacks.add(callback);
    }
  }
}
