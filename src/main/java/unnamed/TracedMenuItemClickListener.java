package unnamed;

import android.view.MenuItem;

/**
 * A menu item click listener that runs the wrapped listener inside a trace section named after the
 * wrapper (AppHelper.wrapMenuClickListener) and returns its answer.
 */
public final class TracedMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
  private final AppHelper tracer;
  private final String name;
  private final MenuItem.OnMenuItemClickListener delegate;

  public TracedMenuItemClickListener(AppHelper tracer, String name, MenuItem.OnMenuItemClickListener delegate) {
    this.tracer = tracer;
    this.name = name;
    this.delegate = delegate;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    TraceSection section = tracer.openFile(name);
    try {
      return delegate.onMenuItemClick(item);
    } finally {
      section.close();
    }
  }
}
