package unnamed;

/**
 * The peer of a screen whose button starts another screen: its FlagManager binds the launch to
 * the screen's navigation (ClickHandler2 kind 1 runs it on a click).
 */
public final class LauncherPeer {
  public final FlagManager flagManager;

  public LauncherPeer(FlagManager flagManager) {
    this.flagManager = flagManager;
  }
}
