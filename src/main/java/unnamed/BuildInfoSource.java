package unnamed;

import android.os.Build;

/** Describes the build the app runs on (BuildConstants.buildInfo): maker, model, release and build id. */
public final class BuildInfoSource {
  private BuildInfoSource() {}

  public static String read() {
    return Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ", "
        + Build.ID + ")";
  }
}
