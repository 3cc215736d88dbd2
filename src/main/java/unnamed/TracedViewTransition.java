/*
 * Wraps a search view transition listener so each onTransition call runs inside a trace section
 * named "open search view transition". If PermissionChecker.hasPermission returns true, the
 * delegate is called directly instead. On a throw the section is ended first, any failure from
 * ending it is attached as suppressed, and the original error is rethrown.
 */
package unnamed;

import com.google.android.libraries.material.opensearchbar.OpenSearchView;

public final class TracedViewTransition implements SearchViewTransitionListener {
  public final Tracer traceContext;
  public final SearchViewTransitionListener delegate;

  @Override
  public final void onTransition(OpenSearchView view, int startState, int endState) {
    Tracer t = traceContext;
    SearchViewTransitionListener d = delegate;
    if (PermissionChecker.hasPermission(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      d.onTransition(view, startState, endState);
    } else {
      TraceSection asyncTrace = ((AppHelper) t.helper).openFile("open search view transition");
      try {
        d.onTransition(view, startState, endState);
      } catch (Throwable th) {
        try {
          PermissionChecker.endTrace(asyncTrace);
        } catch (Throwable th2) {
          try {
            // Same reflective call as FutureOperations.addSuppressed, written inline; if the call
            // fails, the second error is dropped.
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, th2);
          } catch (Exception e) {
          }
        }
        throw th;
      }
      PermissionChecker.endTrace(asyncTrace);
    }
  }

  public TracedViewTransition(Tracer traceContext, SearchViewTransitionListener delegate, byte[] unused, byte[] unused2, byte[] unused3) {
    this.traceContext = traceContext;
    this.delegate = delegate;
  }
}
