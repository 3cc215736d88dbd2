package unnamed;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Loads a native library once (System.loadLibrary). A library missing from this build is logged
 * rather than failing the class that asked for it: its native methods then throw
 * UnsatisfiedLinkError when called, and isLoaded tells whether they can run.
 */
public final class NativeLibLoader {
  private static final String TAG = "NativeLibLoader";
  private static final Set<String> loaded = new HashSet<>();
  private static final Set<String> failed = new HashSet<>();

  private NativeLibLoader() {}

  public static synchronized boolean load(String name) {
    if (loaded.contains(name)) {
      return true;
    }
    if (failed.contains(name)) {
      return false;
    }
    try {
      System.loadLibrary(name);
      loaded.add(name);
      return true;
    } catch (UnsatisfiedLinkError | SecurityException e) {
      failed.add(name);
      Log.w(TAG, "Native library " + name + " is not available", e);
      return false;
    }
  }

  public static synchronized boolean isLoaded(String name) {
    return loaded.contains(name);
  }
}
