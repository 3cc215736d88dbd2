package unnamed;

import android.view.ViewTreeObserver;

/**
 * A global layout listener that runs the wrapped one inside a trace section named after the
 * wrapper (AppHelper.wrapGlobalLayoutListener).
 */
public final class TracedGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  private final AppHelper tracer;
  private final ViewTreeObserver.OnGlobalLayoutListener delegate;
  private final String name;

  public TracedGlobalLayoutListener(AppHelper tracer, ViewTreeObserver.OnGlobalLayoutListener delegate, String name) {
    this.tracer = tracer;
    this.delegate = delegate;
    this.name = name;
  }

  @Override
  public void onGlobalLayout() {
    TraceSection section = tracer.openFile(name);
    try {
      delegate.onGlobalLayout();
    } finally {
      section.close();
    }
  }
}
