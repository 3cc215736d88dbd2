/*
 * Wraps a ViewBinder so each bind call runs inside a trace section named by the constructor's
 * traceName. The section is ended whether the delegate returns or throws.
 */
package unnamed;

import android.view.View;

public final class TracedEventListener implements ViewBinder {
  public final Tracer traceContext;
  public final String traceName;
  public final ViewBinder delegate;

  @Override
  public final void bind(View view, Object item) {
    Tracer tracer = traceContext;
    String name = traceName;
    ViewBinder delegate = this.delegate;

    // The item must be an AccountRecord; any other type fails here, before a section is opened.
    AccountRecord accountRecord = (AccountRecord) item;

    // There is no permission check in this wrapper, so every bind is traced.
    TraceSection asyncTrace = ((AppHelper) tracer.helper).openFile(name);
    try {
      delegate.bind(view, accountRecord);
    } catch (Throwable th) {
      try {
        PermissionChecker.endTrace(asyncTrace);
      } catch (Throwable th2) {
        FutureOperations.addSuppressed(th, th2);
      }
      throw th;
    }
    PermissionChecker.endTrace(asyncTrace);
  }

  public TracedEventListener(Tracer traceContext, String traceName, ViewBinder delegate, byte[] unused, byte[] unused2) {
    this.traceContext = traceContext;
    this.traceName = traceName;
    this.delegate = delegate;
  }
}
