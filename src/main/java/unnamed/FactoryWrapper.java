package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/** The view-model factory of a fragment's component, as the preference fragment bases call it. */
public final class FactoryWrapper {
  private FactoryWrapper() {}

  /** The factory the fragment's component makes over delegate (see ComponentUtils). */
  public static ViewModelProvider.Factory wrap(Fragment fragment, ViewModelProvider.Factory delegate) {
    return ComponentUtils.getFragmentFactory(fragment, delegate);
  }
}
