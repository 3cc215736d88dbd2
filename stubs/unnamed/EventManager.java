// Stand-in for the Play services measurement runtime's function registry (named callables the runtime's scripts may call).
package unnamed;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

/** Named callables, and the result tables the runtime fills. */
public final class EventManager {
  private final Map<String, Callable> functions = new ConcurrentHashMap<>();

  public final void register(String name, Callable function) {
    this.functions.put(name, function);
  }

  /** The callable registered under the name, or null. */
  public final Callable lookup(String name) {
    return this.functions.get(name);
  }

  /** A new, empty result table. */
  public final Map createResult() {
    return new ConcurrentHashMap<>();
  }
}
