package unnamed;

import android.util.Log;

/**
 * A logger named after the class it serves; each at-level call starts one log statement, written
 * through android.util.Log under the class's short name.
 */
public final class Logger5 {
  private final String tag;

  private Logger5(String className) {
    this.tag = className.substring(className.lastIndexOf('/') + 1);
  }

  /** The logger of the class named in slash form, "com/example/Foo". */
  public static Logger5 l(String className) {
    return new Logger5(className);
  }

  /** Severe. */
  public final LogBuilder b() {
    return new LogBuilder(this.tag, Log.ERROR);
  }

  /** Info. */
  public final LogBuilder d() {
    return new LogBuilder(this.tag, Log.INFO);
  }

  /** Fine. */
  public final LogBuilder e() {
    return new LogBuilder(this.tag, Log.DEBUG);
  }

  /** Warning. */
  public final LogBuilder f() {
    return new LogBuilder(this.tag, Log.WARN);
  }
}
