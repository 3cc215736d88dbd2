package unnamed;

/**
 * The peer of a screen whose button starts another screen: its launcher (under the field name
 * the first commit reads, flagManager) binds the launch to the screen's navigation (ClickHandler2
 * kind 1 runs it on a click).
 */
public final class LauncherPeer {
  public final NavigationLauncher flagManager;

  public LauncherPeer(NavigationLauncher flagManager) {
    this.flagManager = flagManager;
  }
}
