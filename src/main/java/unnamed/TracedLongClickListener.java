package unnamed;

import android.view.View;

/**
 * A long click listener that runs the wrapped one inside a trace section named after the wrapper
 * (AppHelper.wrapLongClickListener) and returns its answer.
 */
public final class TracedLongClickListener implements View.OnLongClickListener {
  private final AppHelper tracer;
  private final String name;
  private final View.OnLongClickListener delegate;

  public TracedLongClickListener(AppHelper tracer, String name, View.OnLongClickListener delegate) {
    this.tracer = tracer;
    this.name = name;
    this.delegate = delegate;
  }

  @Override
  public boolean onLongClick(View view) {
    TraceSection section = tracer.openFile(name);
    try {
      return delegate.onLongClick(view);
    } finally {
      section.close();
    }
  }
}
