package unnamed;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Navigates from a fragment: to a destination or along an action, with the destination's
 * argument. A message argument is put under "TIKTOK_FRAGMENT_ARGUMENT", where the destination
 * fragments read it; a Bundle is passed as it is. The callers name the call navigate, log, c,
 * submit, setText or (without argument) show, showSnackbar, navigateTo; going back from the current
 * destination they name dismiss, start, finish or build.
 */
public final class MetricsLogger {
  private static final String ARGUMENT_KEY = "TIKTOK_FRAGMENT_ARGUMENT";

  private final Fragment fragment;
  /** FlagManager.bindFragment's NavController finder (SwitchProvider kind 10), else null. */
  private final com.google.common.base.Supplier navController;
  public final OptionalValue options;
  public final DelegateProvider interceptor;

  public MetricsLogger(Fragment fragment) {
    this.fragment = fragment;
    this.navController = null;
    this.options = null;
    this.interceptor = null;
  }

  public MetricsLogger(OptionalValue options, com.google.common.base.Supplier navController,
      DelegateProvider interceptor) {
    this.fragment = null;
    this.navController = navController;
    this.options = options;
    this.interceptor = interceptor;
  }

  private NavController controller() {
    return this.navController != null
        ? (NavController) this.navController.get()
        : NavHostFragment.findNavController(this.fragment);
  }

  public final void navigate(int destinationId) {
    controller().navigate(destinationId);
  }

  public final void navigate(int destinationId, Object argument) {
    controller().navigate(destinationId, toBundle(argument));
  }

  public final void show(int destinationId) {
    navigate(destinationId);
  }

  public final void navigateTo(int destinationId) {
    navigate(destinationId);
  }

  public final void submit(int destinationId, Object argument) {
    navigate(destinationId, argument);
  }

  /** Goes back from the current destination (closing a dialog destination). */
  public final boolean dismiss() {
    NavController controller = controller();
    // A screen closes once: one already left (its document deleted from it, whose reload then
    // fails) does not close the screen shown now.
    Fragment screen = this.navController instanceof SwitchProvider
        && ((SwitchProvider) this.navController).value instanceof Fragment
        ? (Fragment) ((SwitchProvider) this.navController).value : this.fragment;
    while (screen != null && screen.getParentFragment() != null
        && !(screen.getParentFragment() instanceof NavHostFragment)) {
      screen = screen.getParentFragment();
    }
    NavDestination current = controller.getCurrentDestination();
    if (screen != null && screen.getParentFragment() instanceof NavHostFragment
        && current instanceof FragmentNavigator.Destination
        && !((FragmentNavigator.Destination) current).getClassName().equals(screen.getClass().getName())) {
      return false;
    }
    return controller.popBackStack();
  }

  public final boolean start() {
    return dismiss();
  }

  public final boolean finish() {
    return dismiss();
  }

  public final boolean build() {
    return dismiss();
  }

  /** Closes the screen, as after an error loading what it shows. */
  public final boolean close() {
    return dismiss();
  }

  /** A screen that failed to do its job closes. */
  public final boolean showError() {
    return dismiss();
  }

  public final void showSnackbar(int destinationId) {
    navigate(destinationId);
  }

  public final void log(int destinationId, Object argument) {
    navigate(destinationId, argument);
  }

  public final void c(int destinationId, Object argument) {
    navigate(destinationId, argument);
  }

  public final void setText(int destinationId, Object argument) {
    navigate(destinationId, argument);
  }

  /** The bundle a destination reads argument from (see the class comment). */
  public static Bundle toBundle(Object argument) {
    if (argument == null || argument instanceof Bundle) {
      return (Bundle) argument;
    }
    Bundle bundle = new Bundle();
    if (argument instanceof GeneratedMessageLite) {
      ProtoParser.putInBundle(bundle, ARGUMENT_KEY, (GeneratedMessageLite) argument);
    } else if (argument instanceof byte[]) {
      bundle.putByteArray(ARGUMENT_KEY, (byte[]) argument);
    } else {
      bundle.putString(ARGUMENT_KEY, String.valueOf(argument));
    }
    return bundle;
  }
}
