package unnamed;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

/**
 * The item-selected listener of the home bottom navigation: each selection runs the callback
 * inside a trace section and is accepted (the item becomes checked).
 */
public final class NavigationController implements NavigationBarView.OnItemSelectedListener {
  public final Tracer tracer;
  public final BottomNavigationView view;
  public final NavigationItemCallback callback;

  /** The markers are never read. */
  public NavigationController(Tracer tracer, BottomNavigationView view, NavigationItemCallback callback,
      byte[] unused, byte[] unused2, byte[] unused3) {
    this.tracer = tracer;
    this.view = view;
    this.callback = callback;
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    TraceSection section = Tracing.beginSection("Bottom navigation item selected");
    try {
      callback.onNavigationItemSelected(item);
    } finally {
      Tracing.end(section);
    }
    return true;
  }
}
