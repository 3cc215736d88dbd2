package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * The permission requests of each fragment manager whose results are still to come, oldest first
 * (the role of FragmentManager's own queue, which is not public): add records a fragment's request
 * under an id of the fragment's own, pollFirst takes the oldest, and findFragment finds the
 * requesting fragment by that id among the manager's fragments and theirs.
 */
public final class PermissionRequests {
  private static final Map<FragmentManager, ArrayDeque<PermissionRequest>> pending = new WeakHashMap<>();
  private static final Map<Fragment, String> ids = new WeakHashMap<>();

  private PermissionRequests() {}

  /** Records that the fragment (held by manager) asked for permissions with the request code. */
  public static synchronized PermissionRequest add(FragmentManager manager, Fragment fragment, int requestCode) {
    String id = ids.get(fragment);
    if (id == null) {
      id = UUID.randomUUID().toString();
      ids.put(fragment, id);
    }
    PermissionRequest request = new PermissionRequest(id, requestCode);
    pending.computeIfAbsent(manager, key -> new ArrayDeque<>()).addLast(request);
    return request;
  }

  /** The oldest pending request of the manager, removed; null when none is pending. */
  public static synchronized PermissionRequest pollFirst(FragmentManager manager) {
    ArrayDeque<PermissionRequest> requests = pending.get(manager);
    return requests == null ? null : requests.pollFirst();
  }

  /** The fragment recorded under id, among the manager's fragments and their children; or null. */
  public static synchronized Fragment findFragment(FragmentManager manager, String id) {
    for (Fragment fragment : manager.getFragments()) {
      if (id.equals(ids.get(fragment))) {
        return fragment;
      }
      if (fragment.isAdded()) {
        Fragment child = findFragment(fragment.getChildFragmentManager(), id);
        if (child != null) {
          return child;
        }
      }
    }
    return null;
  }
}
