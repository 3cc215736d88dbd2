package unnamed;

import android.os.Build;

/** The platform API level the camera code checks features against. */
public final class ApiProperties {
  public final int sdkInt;

  public ApiProperties() {
    this(Build.VERSION.SDK_INT);
  }

  public ApiProperties(int sdkInt) {
    this.sdkInt = sdkInt;
  }
}
