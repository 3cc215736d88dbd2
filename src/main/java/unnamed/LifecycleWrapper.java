package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/** The view-model factory of a fragment's component, as some generated fragment bases call it. */
public final class LifecycleWrapper {
  private LifecycleWrapper() {}

  /** The factory the fragment's component makes over delegate (see ComponentUtils). */
  public static ViewModelProvider.Factory wrap(Fragment fragment, ViewModelProvider.Factory delegate) {
    return ComponentUtils.getFragmentFactory(fragment, delegate);
  }

  public static ViewModelProvider.Factory wrapFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
    return ComponentUtils.getFragmentFactory(fragment, delegate);
  }
}
