package unnamed;

/**
 * The side panel of a large-screen activity: its settings say which mode it shows (the
 * sidebar mode of the current screen's ToolbarState; 0 is the default panel).
 */
public class SidebarComponent {
  /** What the sidebar shows. */
  public static final class Settings {
    public int sidebarMode;
  }

  private final Settings settings = new Settings();

  public Settings getSettings() {
    return settings;
  }
}
