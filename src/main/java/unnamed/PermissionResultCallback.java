/*
 * Passes a permission result map on to the fragment that asked for it. Names become a String array
 * in keySet order, and booleans become PackageManager codes in values order. The oldest pending
 * request for this FragmentManager is then taken, and its fragment, found by its who id, receives
 * onRequestPermissionsResult with the stored request code. With no pending request or no matching
 * fragment, only a warning is logged.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.Fragment;

import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Map;

final class PermissionResultCallback implements PermissionCallback {
  final FragmentManager manager;

  PermissionResultCallback(FragmentManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onPermissionResult(Object input) {
    Map<String, Boolean> permissionToGranted = (Map<String, Boolean>) input;

    String[] permissions = permissionToGranted.keySet().toArray(new String[0]);

    ArrayList<Boolean> resultValues = new ArrayList<>(permissionToGranted.values());
    int[] grantResults = new int[resultValues.size()];

    for (int i = 0; i < resultValues.size(); ++i) {
      // For example, values true, false give grantResults PERMISSION_GRANTED, PERMISSION_DENIED,
      // that is 0, -1.
      grantResults[i] = resultValues.get(i) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
    }

    // Taking the record consumes it, so each result is matched to one request, the oldest pending.
    PermissionRequest record = PermissionRequests.pollFirst(manager);

    if (record == null) {
      new StringBuilder().append("No permissions were requested for ").append(this);
      Log.w("FragmentManager", "No permissions were requested for ".concat(this.toString()));
    } else {
      String targetWho = record.fragmentWho;

      Fragment fragment = PermissionRequests.findFragment(manager, targetWho);

      if (fragment == null) {
        Log.w(
          "FragmentManager",
          "Permission request result delivered for unknown Fragment " + String.valueOf(targetWho));
      } else {
        fragment.onRequestPermissionsResult(record.requestCode, permissions, grantResults);
      }
    }
  }
}
