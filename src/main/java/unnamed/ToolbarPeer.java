package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.area120.paperwork.android.R;

/**
 * The toolbar half of the main activity's peer: applies the ToolbarState a screen sends up
 * (ActionHandler kind 13) to the activity's toolbar, with Up navigation through the activity's
 * navigation host, and tells the sidebar, when the activity has one, which mode to show.
 */
public class ToolbarPeer {
  public final AppCompatActivity activity;
  /** The tracing helper the toolbar's listeners are wrapped with (an AppHelper). */
  public final Object appHelper;
  private final SidebarComponent sidebar;

  public ToolbarPeer(AppCompatActivity activity, Object appHelper, SidebarComponent sidebar) {
    this.activity = activity;
    this.appHelper = appHelper;
    this.sidebar = sidebar;
  }

  /** The navigation host's controller, or null before the content view is set. */
  public NavController navController() {
    Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    return host instanceof NavHostFragment ? ((NavHostFragment) host).getNavController() : null;
  }

  /** The activity's sidebar, or null when it has none. */
  public SidebarComponent sidebar() {
    return sidebar;
  }
}
