package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Receives the result of an activity launched for a result, such as a permission request. The
 * implementations name the receiving method a, onPermissionResult, onResult or onValueChanged;
 * onActivityResult hands the result down that chain to the one implemented.
 */
@SuppressWarnings("rawtypes") // any contract's output: a Uri, a permission's Boolean, ...
public interface PermissionCallback extends ActivityResultCallback {
  @Override
  default void onActivityResult(Object result) {
    a(result);
  }

  default void a(Object result) {
    onPermissionResult(result);
  }

  default void onPermissionResult(Object result) {
    onResult(result);
  }

  default void onResult(Object result) {
    onValueChanged(result);
  }

  default void onValueChanged(Object result) {}
}
