package unnamed;

import android.view.View;

/**
 * A focus change listener that runs the wrapped one inside a trace section named after the wrapper
 * (AppHelper.wrapFocusListener).
 */
public final class TracedFocusChangeListener implements View.OnFocusChangeListener {
  private final AppHelper tracer;
  private final View.OnFocusChangeListener delegate;
  private final String name;

  public TracedFocusChangeListener(AppHelper tracer, View.OnFocusChangeListener delegate, String name) {
    this.tracer = tracer;
    this.delegate = delegate;
    this.name = name;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    TraceSection section = tracer.openFile(name);
    try {
      delegate.onFocusChange(view, hasFocus);
    } finally {
      section.close();
    }
  }
}
