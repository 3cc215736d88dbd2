/*
 * Wraps runnables for an Executor2. When the restricted-API permission flag is enabled it applies
 * Propagation.wrapRunnable; otherwise it returns a DispatchRunnable2 built from the AppHelper.
 */
package unnamed;

public final class PermissionAwareExecutor implements Executor2 {
   public final AppHelper executorSource;

   public PermissionAwareExecutor(AppHelper executorSource) {
      this.executorSource = executorSource;
   }

   @Override
   public final Runnable wrap(Runnable runnable) {
      AppHelper executorSource = this.executorSource;
      return PermissionChecker.isEnabled(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS) ? Propagation.wrapRunnable(runnable) : new DispatchRunnable2(executorSource, runnable, 15);
   }
}
