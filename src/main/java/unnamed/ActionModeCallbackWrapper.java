package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Runs each callback inside a named trace, except when hasPermission returns true, in which case
 * the delegate is called directly.
 */
public final class ActionModeCallbackWrapper implements ActionModeCallback {
  final Tracer traceContext;
  final ActionModeCallback delegate;

  @Override
  public final void onDestroyActionMode(ActionMode2 actionMode) {
    if (PermissionChecker.hasPermission(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      delegate.onDestroyActionMode(actionMode);
      return;
    }
    TraceSection asyncTrace = ((AppHelper) traceContext.helper).openFile("onActionModeDestroyed");
    try {
      delegate.onDestroyActionMode(actionMode);
    } catch (Throwable firstError) {
      // If ending the trace also fails, that error is attached as suppressed, so the delegate's
      // error is the one rethrown.
      try {
        PermissionChecker.endTrace(asyncTrace);
      } catch (Throwable suppressedError) {
        FutureOperations.addSuppressed(firstError, suppressedError);
      }
      throw firstError;
    }
    // On success the trace is ended outside the try, so an error from endTrace reaches the caller.
    PermissionChecker.endTrace(asyncTrace);
  }

  @Override
  public final boolean onActionItemClicked(ActionMode2 actionMode, MenuItem menuItem) {
    if (PermissionChecker.hasPermission(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      delegate.onActionItemClicked(actionMode, menuItem);
      // The delegate's result is not read; this path and the traced one always return true.
      return true;
    }
    TraceSection asyncTrace = ((AppHelper) traceContext.helper).openFile("onActionModeClicked");
    try {
      delegate.onActionItemClicked(actionMode, menuItem);
    } catch (Throwable firstError) {
      try {
        PermissionChecker.endTrace(asyncTrace);
      } catch (Throwable suppressedError) {
        FutureOperations.addSuppressed(firstError, suppressedError);
      }
      throw firstError;
    }
    PermissionChecker.endTrace(asyncTrace);
    return true;
  }

  @Override
  public final boolean onCreateActionMode(ActionMode2 actionMode, Menu menu) {
    if (PermissionChecker.hasPermission(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      delegate.onCreateActionMode(actionMode, menu);
      return true;
    }
    TraceSection asyncTrace = ((AppHelper) traceContext.helper).openFile("onCreateActionMode");
    try {
      delegate.onCreateActionMode(actionMode, menu);
    } catch (Throwable firstError) {
      try {
        PermissionChecker.endTrace(asyncTrace);
      } catch (Throwable suppressedError) {
        FutureOperations.addSuppressed(firstError, suppressedError);
      }
      throw firstError;
    }
    PermissionChecker.endTrace(asyncTrace);
    return true;
  }

  @Override
  public final boolean onPrepareActionMode(ActionMode2 actionMode, Menu menu) {
    if (PermissionChecker.hasPermission(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      delegate.onPrepareActionMode(actionMode, menu);
      // Both paths always return false, whatever the delegate does.
      return false;
    }
    TraceSection asyncTrace = ((AppHelper) traceContext.helper).openFile("onPrepareActionMode");
    try {
      delegate.onPrepareActionMode(actionMode, menu);
    } catch (Throwable firstError) {
      try {
        PermissionChecker.endTrace(asyncTrace);
      } catch (Throwable suppressedError) {
        FutureOperations.addSuppressed(firstError, suppressedError);
      }
      throw firstError;
    }
    PermissionChecker.endTrace(asyncTrace);
    return false;
  }

  public ActionModeCallbackWrapper(Tracer traceContext, ActionModeCallback delegate, byte[] unused, byte[] unused2) {
    this.traceContext = traceContext;
    this.delegate = delegate;
  }
}
