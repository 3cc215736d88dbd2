package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;

/**
 * The app lock of MainActivity. Once the activity has its content, the lock screen
 * (BiometricPromptFragment, tag "BiometricFragment") is put over it: it reads the stored app-lock
 * setting and either shows its content at once (lock off) or asks for the biometric prompt first
 * (lock on). Its content is an UnlockedContent, which shows the activity's navigation host while
 * the lock screen's content is shown, and hides it otherwise.
 */
public final class AppLock {
  static final String TAG = "BiometricFragment";

  private AppLock() {}

  /** Puts the lock screen over the activity's content when the activity is created. */
  public static void install(MainActivity activity) {
    activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
      if (event == Lifecycle.Event.ON_CREATE) {
        lock(activity);
      }
    });
  }

  private static void lock(MainActivity activity) {
    activity.findViewById(R.id.nav_host_fragment).setVisibility(View.INVISIBLE);
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    BiometricPromptFragment lockScreen = (BiometricPromptFragment) fragmentManager.findFragmentByTag(TAG);
    if (lockScreen == null) {
      ComponentEntryPoint component = (ComponentEntryPoint) activity.componentManager().generatedComponent();
      lockScreen = BiometricPromptFragment.newInstance((AccountProcessor) component.accountProvider.get());
      fragmentManager.beginTransaction().add(android.R.id.content, lockScreen, TAG).commitNow();
    }
    lockScreen.peer().setContentSupplier(UnlockedContent::new);
  }

  /**
   * The lock screen's content: an empty view in the lock screen's content container that shows the
   * activity's navigation host exactly while it is itself shown.
   */
  public static final class UnlockedContent extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return new ShownTracker(inflater.getContext());
    }

    private final class ShownTracker extends View {
      ShownTracker(Context context) {
        super(context);
      }

      @Override
      protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        update();
      }

      @Override
      protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        update();
      }

      private void update() {
        View navHost = getActivity() != null ? getActivity().findViewById(R.id.nav_host_fragment) : null;
        if (navHost != null && isAttachedToWindow()) {
          navHost.setVisibility(isShown() ? View.VISIBLE : View.INVISIBLE);
        }
      }
    }
  }
}
