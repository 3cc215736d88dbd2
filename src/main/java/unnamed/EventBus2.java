package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The scanner editor's event bus. A registered object's methods marked {@link SubscribeEvent}
 * (one parameter) receive every posted event of their parameter's type; its methods marked
 * {@link ProduceEvent} (no parameter) produce the current event of their return type, which is
 * handed to each matching subscriber when either side registers.
 */
public final class EventBus2 {
  /** A marked method and the object it belongs to. */
  private static final class Target {
    final Object owner;
    final Method method;

    Target(Object owner, Method method) {
      this.owner = owner;
      this.method = method;
    }

    Object invoke(Object... args) {
      try {
        return this.method.invoke(this.owner, args);
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      } catch (InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) {
          throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
          throw (Error) cause;
        }
        throw new IllegalStateException(cause);
      }
    }

    Class eventType() {
      return this.method.getParameterCount() == 1 ? this.method.getParameterTypes()[0] : this.method.getReturnType();
    }
  }

  public final BusThreadPolicy threadPolicy;
  private final Map<Object, List<Target>> subscribers = new IdentityHashMap<>();
  private final Map<Object, List<Target>> producers = new IdentityHashMap<>();

  public EventBus2(BusThreadPolicy threadPolicy) {
    this.threadPolicy = threadPolicy;
  }

  /** Registers the object's subscriber and producer methods; registering it again does nothing. */
  public final synchronized void register(Object object) {
    if (this.subscribers.containsKey(object)) {
      return;
    }
    List<Target> newSubscribers = new ArrayList<>();
    List<Target> newProducers = new ArrayList<>();
    for (Method method : object.getClass().getMethods()) {
      if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1) {
        newSubscribers.add(new Target(object, method));
      } else if (method.isAnnotationPresent(ProduceEvent.class) && method.getParameterCount() == 0) {
        newProducers.add(new Target(object, method));
      }
    }
    this.subscribers.put(object, newSubscribers);
    this.producers.put(object, newProducers);
    // The new producers' events go to every subscriber, and the new subscribers get the other
    // producers' events.
    for (Target producer : newProducers) {
      Object event = producer.invoke();
      if (event != null) {
        deliver(event);
      }
    }
    for (List<Target> others : new ArrayList<>(this.producers.values())) {
      for (Target producer : others) {
        if (producer.owner == object) {
          continue;
        }
        for (Target subscriber : newSubscribers) {
          if (subscriber.eventType().isAssignableFrom(producer.eventType())) {
            Object event = producer.invoke();
            if (event != null) {
              subscriber.invoke(event);
            }
          }
        }
      }
    }
  }

  public final synchronized void unregister(Object object) {
    this.subscribers.remove(object);
    this.producers.remove(object);
  }

  /** Hands the event to every subscriber method whose parameter type accepts it. */
  public final synchronized void post(Object event) {
    deliver(event);
  }

  private void deliver(Object event) {
    List<Target> targets = new ArrayList<>();
    for (List<Target> list : this.subscribers.values()) {
      for (Target target : list) {
        if (target.eventType().isInstance(event)) {
          targets.add(target);
        }
      }
    }
    for (Target target : targets) {
      target.invoke(event);
    }
  }
}
