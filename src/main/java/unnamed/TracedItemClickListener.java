package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * An adapter item click listener that runs the wrapped one inside a trace section named after the
 * wrapper (AppHelper.wrapItemClickListener). kind is 0, the item click wrapper, for every caller.
 */
public final class TracedItemClickListener implements AdapterView.OnItemClickListener {
  private final AppHelper tracer;
  private final String name;
  private final AdapterView.OnItemClickListener delegate;
  private final int kind;

  public TracedItemClickListener(AppHelper tracer, String name, AdapterView.OnItemClickListener delegate, int kind) {
    this.tracer = tracer;
    this.name = name;
    this.delegate = delegate;
    this.kind = kind;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    TraceSection section = tracer.openFile(name);
    try {
      delegate.onItemClick(parent, view, position, id);
    } finally {
      section.close();
    }
  }
}
