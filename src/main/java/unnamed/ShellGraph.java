package unnamed;

import static unnamed.AppGraph.once;

/**
 * The bindings of the app's shell around the screens: the introduction's stored state (the
 * OnboardingFlags its Done button marks completed).
 */
final class ShellGraph {
  private ShellGraph() {}

  static void bind(ComponentEntryPoint activity, AppDataStores dataStores) {
    activity.onboardingStoreProvider =
        once(() -> AppGraph.store(dataStores, "OnboardingFlags", OnboardingFlags.DEFAULT_INSTANCE));
  }
}
