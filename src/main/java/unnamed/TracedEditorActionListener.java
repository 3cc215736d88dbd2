package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * An editor action listener that runs the wrapped one inside a trace section named after the
 * wrapper (AppHelper.wrapEditorActionListener) and returns its answer.
 */
public final class TracedEditorActionListener implements TextView.OnEditorActionListener {
  private final AppHelper tracer;
  private final TextView.OnEditorActionListener delegate;
  private final String name;

  public TracedEditorActionListener(AppHelper tracer, TextView.OnEditorActionListener delegate, String name) {
    this.tracer = tracer;
    this.delegate = delegate;
    this.name = name;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    TraceSection section = tracer.openFile(name);
    try {
      return delegate.onEditorAction(view, actionId, event);
    } finally {
      section.close();
    }
  }
}
