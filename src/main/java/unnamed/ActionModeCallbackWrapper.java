/*
 * Wraps an ActionModeCallback so each of its four callbacks runs inside a trace section opened
 * through the Tracer's helper, with a fixed section name per callback. When
 * PermissionChecker.hasPermission returns true for the restricted-API constant, the call goes
 * straight to the delegate with no tracing. On the traced path the section is ended whether the
 * delegate returns or throws. If ending it fails during a throw, that error is attached to the
 * delegate's error as suppressed, and the delegate's error is rethrown.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public final class ActionModeCallbackWrapper implements ActionModeCallback {
  /**
   * Source of the helper whose openFile starts each trace section. The helper must be an
   * AppHelper, or every traced call fails with ClassCastException before the delegate runs.
   */
  final Tracer traceContext;
  final ActionModeCallback delegate;

  @Override
  public final void onDestroyActionMode(ActionMode2 actionMode) {
    // Checked on every call, so each callback can take a different path, direct or traced.
    if (PermissionChecker.hasPermission(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      delegate.onDestroyActionMode(actionMode);
      return;
    }
    TraceSection asyncTrace = ((AppHelper) traceContext.helper).openFile("onActionModeDestroyed");
    try {
      delegate.onDestroyActionMode(actionMode);
    } catch (Throwable firstError) {
      try {
        // Ends the section before the rethrow so a throwing delegate does not leave it open.
        PermissionChecker.endTrace(asyncTrace);
      } catch (Throwable suppressedError) {
        FutureOperations.addSuppressed(firstError, suppressedError);
      }
      // The caller sees the delegate's error, not one raised by endTrace.
      throw firstError;
    }
    // This call is outside any try, so if ending the section fails after a normal return, that
    // failure reaches the caller.
    PermissionChecker.endTrace(asyncTrace);
  }

  @Override
  public final boolean onActionItemClicked(ActionMode2 actionMode, MenuItem menuItem) {
    if (PermissionChecker.hasPermission(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      // The delegate's result is returned on this path and on the traced one.
      return delegate.onActionItemClicked(actionMode, menuItem);
    }
    TraceSection asyncTrace = ((AppHelper) traceContext.helper).openFile("onActionModeClicked");
    boolean result;
    try {
      result = delegate.onActionItemClicked(actionMode, menuItem);
    } catch (Throwable firstError) {
      try {
        PermissionChecker.endTrace(asyncTrace);
      } catch (Throwable suppressedError) {
        FutureOperations.addSuppressed(firstError, suppressedError);
      }
      throw firstError;
    }
    PermissionChecker.endTrace(asyncTrace);
    // The result is held until the section has ended, so the section covers only the delegate
    // call.
    return result;
  }

  @Override
  public final boolean onCreateActionMode(ActionMode2 actionMode, Menu menu) {
    if (PermissionChecker.hasPermission(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      return delegate.onCreateActionMode(actionMode, menu);
    }
    TraceSection asyncTrace = ((AppHelper) traceContext.helper).openFile("onCreateActionMode");
    boolean result;
    try {
      result = delegate.onCreateActionMode(actionMode, menu);
    } catch (Throwable firstError) {
      try {
        PermissionChecker.endTrace(asyncTrace);
      } catch (Throwable suppressedError) {
        FutureOperations.addSuppressed(firstError, suppressedError);
      }
      throw firstError;
    }
    PermissionChecker.endTrace(asyncTrace);
    return result;
  }

  @Override
  public final boolean onPrepareActionMode(ActionMode2 actionMode, Menu menu) {
    if (PermissionChecker.hasPermission(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      // Both paths return whatever the delegate returns.
      return delegate.onPrepareActionMode(actionMode, menu);
    }
    TraceSection asyncTrace = ((AppHelper) traceContext.helper).openFile("onPrepareActionMode");
    boolean result;
    try {
      result = delegate.onPrepareActionMode(actionMode, menu);
    } catch (Throwable firstError) {
      try {
        PermissionChecker.endTrace(asyncTrace);
      } catch (Throwable suppressedError) {
        FutureOperations.addSuppressed(firstError, suppressedError);
      }
      throw firstError;
    }
    PermissionChecker.endTrace(asyncTrace);
    return result;
  }

  public ActionModeCallbackWrapper(Tracer traceContext, ActionModeCallback delegate, byte[] unused, byte[] unused2) {
    this.traceContext = traceContext;
    this.delegate = delegate;
  }
}
