package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The controllers subscribed to one shared source. The source is registered while anyone is
 * subscribed: the last controller to leave takes registration and unregisters it from the
 * source's registry.
 */
public final class SubscriptionTable {
  /** Where a source's registrations are kept. */
  public static final class Registry {
    private final Set<Registration> registrations = new HashSet<>();

    public final synchronized Registration register() {
      Registration registration = new Registration();
      this.registrations.add(registration);
      return registration;
    }

    public final synchronized void unregister(Registration registration) {
      this.registrations.remove(registration);
    }

    public final synchronized boolean isRegistered(Registration registration) {
      return this.registrations.contains(registration);
    }
  }

  /** The shared source, with its registry. */
  public static final class Source {
    public final Registry registry = new Registry();
  }

  public final Object lock = new Object();
  public Set subscribers = new HashSet();
  public Registration registration;
  public final Source eventBus;

  public SubscriptionTable(Source source) {
    this.eventBus = source;
  }

  /** Subscribes the controller, registering with the source for the first one. */
  public final void subscribe(Object controller) {
    synchronized (this.lock) {
      if (this.subscribers.isEmpty()) {
        this.registration = this.eventBus.registry.register();
      }
      this.subscribers.add(controller);
    }
  }
}
