package unnamed;

import android.view.MenuItem;

/** Told which bottom navigation item was selected (through a NavigationController). */
public interface NavigationItemCallback {
  void onNavigationItemSelected(MenuItem item);
}
