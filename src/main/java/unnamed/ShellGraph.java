package unnamed;

import static unnamed.AppGraph.once;

import android.content.Context;

/**
 * The bindings of the app's shell around the screens: the introduction's stored state (the
 * OnboardingFlags its Done button marks completed).
 */
final class ShellGraph {
  private ShellGraph() {}

  static void bind(ComponentRoot root, ComponentEntryPoint activity, Context context, DataStoreProvider dataStores) {
    activity.onboardingStoreProvider =
        once(() -> AppGraph.store(dataStores, "OnboardingFlags", OnboardingFlags.DEFAULT_INSTANCE));
  }
}
