package unnamed;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The component manager of each activity. An activity asks for its manager many times (each
 * component() call goes through it), so one manager is kept per activity and its component is
 * built once; a destroyed activity's manager goes away with the activity.
 */
public final class ComponentManagers {
  private static final Map<Activity, ComponentManager> managers = new WeakHashMap<>();

  private ComponentManagers() {}

  public static ComponentManager create(Activity activity) {
    synchronized (managers) {
      ComponentManager manager = managers.get(activity);
      if (manager == null) {
        manager = ComponentManager.create(activity);
        managers.put(activity, manager);
      }
      return manager;
    }
  }
}
