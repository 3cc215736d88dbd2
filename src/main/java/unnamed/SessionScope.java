package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * One scope opened in a camera session's scope registry. Closing the last scope releases the
 * registry, and finish() then runs the registry's release action once.
 */
public final class SessionScope {
  public final Registry registry;

  public SessionScope(Registry registry) {
    this.registry = registry;
    synchronized (registry.lock) {
      registry.entries.add(this);
    }
  }

  /** The open scopes of a session and what to do once none is left. */
  public static final class Registry {
    public final Object lock = new Object();
    public final Set<Object> entries = new HashSet<>();
    private final Runnable onReleased;
    private boolean released;
    private boolean finished;

    public Registry(Runnable onReleased) {
      this.onReleased = onReleased;
    }

    /** Marks the registry released once its last scope is gone; call it holding lock. */
    public void release() {
      if (entries.isEmpty()) {
        released = true;
      }
    }

    /** Runs the release action, once, after the registry was released. */
    public void finish() {
      boolean run;
      synchronized (lock) {
        run = released && !finished;
        if (run) {
          finished = true;
        }
      }
      if (run && onReleased != null) {
        onReleased.run();
      }
    }
  }
}
