package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import com.google.area120.paperwork.android.R;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The introduction on the app's first start: until its Done button has marked the stored
 * OnboardingFlags completed (SwitchFunction 7), a fresh start on the home screen shows the
 * introduction in the home screen's place; Done opens the home screen with INTRO_DONE.
 */
public final class Onboarding {
  private static final String TAG = "Onboarding";

  private Onboarding() {}

  /**
   * Called when MainActivity is created afresh, after its intent was followed: on the home screen
   * with the introduction not yet done, the introduction replaces the home screen before the home
   * screen has its views.
   */
  public static void showIfNotDone(FragmentActivity activity, NavController navController) {
    NavDestination shown = navController.getCurrentDestination();
    if (shown == null || shown.getId() != R.id.home_destination || isDone(activity)) {
      return;
    }
    navController.navigate(R.id.introduction_destination, null,
        new NavOptions.Builder().setPopUpTo(R.id.home_destination, true).build());
    activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
        .getChildFragmentManager().executePendingTransactions();
  }

  /** Marks the introduction done in the app's store; the future completes once it is stored. */
  public static ListenableFuture markDone(Context context) {
    return store(context).updateData(SwitchFunction.FUNCTION_7, DirectExecutor.INSTANCE);
  }

  /** Whether the stored OnboardingFlags say completed; a store that can't be read counts as done. */
  private static boolean isDone(Context context) {
    try {
      return ((OnboardingFlags) store(context).getData().get()).completed;
    } catch (Exception e) {
      Log.w(TAG, "Could not read the onboarding state", e);
      return true;
    }
  }

  private static ListenerHolder store(Context context) {
    ComponentRoot root = (ComponentRoot) ((ComponentGenerated) context.getApplicationContext()).generatedComponent();
    return (ListenerHolder) root.activityBindings.onboardingStoreProvider.get();
  }
}
