package unnamed;

/**
 * Loads the OpenCV native library once per process, before the first Mat is made: the Android
 * library "opencv_java4" when the app ships it, otherwise (on a JVM, as in tests) the library that
 * the openpnp OpenCV jar carries, loaded by its own loader.
 */
public final class OpenCvLoader {
  private static boolean loaded;

  private OpenCvLoader() {}

  /** Loads the library if no earlier call did; throws UnsatisfiedLinkError when none is found. */
  public static synchronized void ensureLoaded() {
    if (loaded) {
      return;
    }
    try {
      System.loadLibrary("opencv_java4");
    } catch (UnsatisfiedLinkError notShipped) {
      try {
        Class.forName("nu.pattern.OpenCV").getMethod("loadLocally").invoke(null);
      } catch (ReflectiveOperationException | RuntimeException e) {
        UnsatisfiedLinkError error = new UnsatisfiedLinkError("OpenCV native library not found");
        error.initCause(e);
        throw error;
      }
    }
    loaded = true;
  }
}
