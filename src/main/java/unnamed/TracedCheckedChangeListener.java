package unnamed;

import android.widget.CompoundButton;

/**
 * A checked change listener that runs the wrapped one inside a trace section named after the
 * wrapper (AppHelper.wrapCheckedListener).
 */
public final class TracedCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  private final AppHelper tracer;
  private final CompoundButton.OnCheckedChangeListener delegate;
  private final String name;

  public TracedCheckedChangeListener(AppHelper tracer, CompoundButton.OnCheckedChangeListener delegate, String name) {
    this.tracer = tracer;
    this.delegate = delegate;
    this.name = name;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    TraceSection section = tracer.openFile(name);
    try {
      delegate.onCheckedChanged(button, isChecked);
    } finally {
      section.close();
    }
  }
}
