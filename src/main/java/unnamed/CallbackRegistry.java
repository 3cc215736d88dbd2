package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** The callbacks registered with a camera graph; changed only while holding the set's monitor. */
public final class CallbackRegistry {
  public final Set callbacks = new LinkedHashSet();

  private static final Map<Object, CallbackRegistry> registries = new WeakHashMap<>();

  /** The registry of the graph (a CameraOpenerGraph), made on first use and kept while the graph lives. */
  public static CallbackRegistry of(Object graph) {
    synchronized (registries) {
      return registries.computeIfAbsent(graph, key -> new CallbackRegistry());
    }
  }

  public final void add(Object callback) {
    synchronized (this.callbacks) {
      this.callbacks.add(callback);
    }
  }
}
