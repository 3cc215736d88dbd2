package unnamed;

import android.view.View;

/**
 * A click listener that runs the wrapped one inside a trace section named after the wrapper
 * (AppHelper.wrapClickListener). kind is 2, the click wrapper, for every caller.
 */
public final class ListenerWrapper implements View.OnClickListener {
  private final AppHelper tracer;
  private final String name;
  private final View.OnClickListener delegate;
  private final int kind;

  public ListenerWrapper(AppHelper tracer, String name, View.OnClickListener delegate, int kind) {
    this.tracer = tracer;
    this.name = name;
    this.delegate = delegate;
    this.kind = kind;
  }

  @Override
  public void onClick(View view) {
    TraceSection section = tracer.openFile(name);
    try {
      delegate.onClick(view);
    } finally {
      section.close();
    }
  }
}
