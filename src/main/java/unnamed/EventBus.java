package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Delivers events up the screen hierarchy. A fragment or activity subscribes a handler for a class
 * of events; an event sent from a view or fragment goes to the handlers of the fragment that holds
 * it, then of its parent fragments, then of its activity, in that order, and stops at the first
 * handler that returns a result. The senders and subscribers use several names for the same two
 * calls.
 */
public final class EventBus {
  private static final String TAG = "EventBus";

  /** One handler for one class of events. */
  private static final class Subscription {
    final Class type;
    final EventHandler handler;

    Subscription(Class type, EventHandler handler) {
      this.type = type;
      this.handler = handler;
    }
  }

  /** Each subscriber's subscriptions, in the order made; a subscriber gone away is dropped. */
  private static final Map<Object, List<Subscription>> subscriptions = new WeakHashMap<>();

  /** The activity that also hears the events nothing above their source handled (see registerGlobal). */
  private static WeakReference<Activity> globalReceiver = new WeakReference<>(null);

  private EventBus() {}

  /**
   * Makes the activity the receiver of global events: an event that none of the owners above its
   * source handles (sent from another activity, a service's context, a detached view...) is offered
   * to this activity's subscriptions last. The main activity registers itself in onCreate; a later
   * registration replaces an earlier one, and a receiver gone away is dropped.
   */
  public static void registerGlobal(Activity activity) {
    synchronized (subscriptions) {
      globalReceiver = new WeakReference<>(activity);
    }
  }

  // Subscribing.

  /** Has the owner (a fragment or activity) handle the events of the given class. */
  public static void subscribe(Object owner, Class eventType, EventHandler handler) {
    synchronized (subscriptions) {
      List<Subscription> list = subscriptions.get(owner);
      if (list == null) {
        list = new ArrayList<>();
        subscriptions.put(owner, list);
        if (owner instanceof LifecycleOwner) {
          ((LifecycleOwner) owner).getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
              if (event == Lifecycle.Event.ON_DESTROY) {
                source.getLifecycle().removeObserver(this);
                unsubscribeAll(source);
              }
            }
          });
        }
      }
      list.add(new Subscription(eventType, handler));
    }
  }

  public static void addListener(Object owner, Class eventType, EventHandler handler) {
    subscribe(owner, eventType, handler);
  }

  public static void listen(Object owner, Class eventType, EventHandler handler) {
    subscribe(owner, eventType, handler);
  }

  public static void register(Object owner, Class eventType, EventHandler handler) {
    subscribe(owner, eventType, handler);
  }

  /** Removes every subscription of the owner. */
  public static void unsubscribeAll(Object owner) {
    synchronized (subscriptions) {
      subscriptions.remove(owner);
    }
  }

  // Sending.

  /**
   * Sends the event from the source (a view, fragment, activity or context) up to the subscribers
   * above it; returns whether a handler took it.
   */
  public static boolean send(Object event, Object source) {
    if (!(event instanceof Event)) {
      Log.w(TAG, "Not an event, not sent: " + event);
      return false;
    }
    List<Object> owners = ownersAbove(source);
    for (Object owner : owners) {
      if (deliver(owner, (Event) event)) {
        return true;
      }
    }
    Activity global;
    synchronized (subscriptions) {
      global = globalReceiver.get();
    }
    return global != null && !owners.contains(global) && deliver(global, (Event) event);
  }

  /** Offers the event to the owner's handlers of its class; returns whether one took it. */
  private static boolean deliver(Object owner, Event event) {
    List<Subscription> list;
    synchronized (subscriptions) {
      List<Subscription> current = subscriptions.get(owner);
      if (current == null) {
        return false;
      }
      list = new ArrayList<>(current);
    }
    for (Subscription subscription : list) {
      if (subscription.type.isInstance(event) && subscription.handler.handle(event) != null) {
        return true;
      }
    }
    return false;
  }

  public static void post(Object event, Object source) {
    send(event, source);
  }

  public static void dispatch(Object event, Object source) {
    send(event, source);
  }

  public static void sendFromFragment(Object event, Object fragment) {
    send(event, fragment);
  }

  public static void sendFromView(Object event, View view) {
    send(event, view);
  }

  public static void dispatchFromView(Object event, View view) {
    send(event, view);
  }

  public static void sendVia(Object event, Object source) {
    send(event, source);
  }

  public static void attach(Object event, Object source) {
    send(event, source);
  }

  public static void register(Object event, Object source) {
    send(event, source);
  }

  public static void publish(Object event, Object source) {
    send(event, source);
  }

  public static void attachScope(Object event, Object source) {
    send(event, source);
  }

  // Activity hooks: the bus keeps nothing from an activity's base context.

  /** Called from an activity's attachBaseContext. */
  public static void attach(Context base) {}

  /** Called from an activity's applyOverrideConfiguration. */
  public static void inject(Context base) {}

  /** The fragments holding the source, innermost first, then their activity. */
  private static List<Object> ownersAbove(Object source) {
    List<Object> owners = new ArrayList<>();
    Fragment fragment = null;
    Activity activity = null;
    if (source instanceof View) {
      View view = (View) source;
      try {
        fragment = FragmentManager.findFragment(view);
      } catch (IllegalStateException notInAFragment) {
        // A dialog's view is in no fragment's views: it goes to the dialog fragment whose context
        // it was made in.
        fragment = fragmentOf(view.getContext());
        activity = fragment == null ? activityOf(view.getContext()) : null;
      }
    } else if (source instanceof Fragment) {
      fragment = (Fragment) source;
    } else if (source instanceof Activity) {
      activity = (Activity) source;
    } else if (source instanceof Context) {
      activity = activityOf((Context) source);
    } else if (source != null) {
      owners.add(source);
    }
    for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
      owners.add(f);
      activity = f.getActivity();
    }
    if (activity != null) {
      owners.add(activity);
    }
    return owners;
  }

  /** The fragment whose context (a LocalizedContext it owns) context is or wraps, or null. */
  private static Fragment fragmentOf(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof LocalizedContext && ((LocalizedContext) context).owner instanceof Fragment) {
        return (Fragment) ((LocalizedContext) context).owner;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  private static Activity activityOf(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}
