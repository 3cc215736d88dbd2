package unnamed;

/**
 * The app lock's bindings: the lock screen (BiometricPromptFragment) listens to the stored
 * app-lock setting through its component's executorProvider, read as the fragment's FuturesMixin.
 */
final class AppLockGraph {
  private AppLockGraph() {}

  /** For the lock screen's own component: its FuturesMixin is the fragment's FileStore2. */
  static void bindFragment(ComponentEntryPoint component) {
    if (component.fragment instanceof BiometricPromptFragment) {
      component.executorProvider = component.futuresMixinProvider;
    }
  }
}
