package unnamed;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Ties a toolbar to a NavController: the toolbar shows the current destination's label and, away
 * from the top-level destinations, an Up arrow that navigates up. (The role of androidx
 * navigation-ui's NavigationUI, which is not in this build.)
 */
public final class NavigationUI {
  private NavigationUI() {}

  public static void setupWithNavController(Toolbar toolbar, NavController navController, AppBarConfiguration configuration) {
    navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
      CharSequence label = destination.getLabel();
      if (label != null) {
        toolbar.setTitle(label);
      }
      if (isTopLevel(destination, configuration)) {
        toolbar.setNavigationIcon(null);
      } else {
        DrawerArrowDrawable arrow = new DrawerArrowDrawable(toolbar.getContext());
        // Progress 1 draws the arrow rather than the drawer icon.
        arrow.setProgress(1f);
        toolbar.setNavigationIcon(arrow);
      }
    });
    toolbar.setNavigationOnClickListener(view -> navController.navigateUp());
  }

  /** Whether the destination, or a graph it sits in, is one of the top-level destinations. */
  private static boolean isTopLevel(NavDestination destination, AppBarConfiguration configuration) {
    for (NavDestination current = destination; current != null; current = current.getParent()) {
      if (configuration.getTopLevelDestinations().contains(current.getId())) {
        return true;
      }
    }
    return false;
  }
}
