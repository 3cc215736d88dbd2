package unnamed;

import androidx.navigation.NavController;

/**
 * What a LauncherPeer's button starts: the navigation destination of the next screen. The first
 * commit calls it through the name FlagManager, a different class; this is its own name.
 */
public final class NavigationLauncher {
    private final int destinationId;

    public NavigationLauncher(int destinationId) {
        this.destinationId = destinationId;
    }

    /** The launch of the destination from the screen navController drives. */
    public Launch forActivity(NavController navController) {
        return new Launch(navController, destinationId);
    }

    /** One launch of a destination, bound to a navigation controller. */
    public static final class Launch {
        private final NavController navController;
        private final int destinationId;

        Launch(NavController navController, int destinationId) {
            this.navController = navController;
            this.destinationId = destinationId;
        }

        /** Navigates to the destination. */
        public void launch() {
            navController.navigate(destinationId);
        }
    }
}
