package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

/** The display's frame timing (SwitchProvider kind 1 works out the frame interval once). */
public final class DisplayTimings {
  /** The frame interval in milliseconds; 0 until it has been worked out. */
  public static int frameIntervalMs;

  private DisplayTimings() {}

  /** The default display's refresh rate in Hz, rounded; 0 when it is not known. */
  public static int refreshRate(Context context) {
    DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
    Display display = displayManager == null ? null : displayManager.getDisplay(Display.DEFAULT_DISPLAY);
    return display == null ? 0 : Math.round(display.getRefreshRate());
  }
}
