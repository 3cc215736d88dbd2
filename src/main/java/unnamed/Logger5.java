package unnamed;

import android.util.Log;

/**
 * A logger named after the class it serves; each at-level call starts one log statement, written
 * through android.util.Log under the class's short name.
 */
public final class Logger5 {
  private final String tag;

  private Logger5(String className) {
    String name = className.substring(className.lastIndexOf('/') + 1);
    name = name.substring(name.lastIndexOf('.') + 1);
    int nested = name.indexOf('$');
    if (nested > 0) {
      name = name.substring(0, nested);
    }
    // Android tags are kept short.
    this.tag = name.length() > 23 ? name.substring(0, 23) : name;
  }

  /** The logger of the class named in slash form, "com/example/Foo". */
  public static Logger5 l(String className) {
    return new Logger5(className);
  }

  /** The logger of the class named in slash form. */
  public static Logger5 forName(String className) {
    return new Logger5(className);
  }

  /** The logger of the class named in slash form. */
  public static Logger5 forClass(String className) {
    return new Logger5(className);
  }

  /** The logger of the class named in slash form. */
  public static Logger5 forClassName(String className) {
    return new Logger5(className);
  }

  /** The logger of the class named in slash form. */
  public static Logger5 forInjectedClassName(String className) {
    return new Logger5(className);
  }

  /** The logger of the class named in slash form. */
  public static Logger5 create(String className) {
    return new Logger5(className);
  }

  /** The logger of the class whose static initializer calls this. */
  public static Logger5 create() {
    return new Logger5(callerClassName());
  }

  /** The logger of the class whose static initializer calls this. */
  public static Logger5 k() {
    return new Logger5(callerClassName());
  }

  /** The class that called the factory calling this one. */
  private static String callerClassName() {
    StackTraceElement[] stack = new Throwable().getStackTrace();
    return stack.length > 2 ? stack[2].getClassName() : "Logger";
  }

  /** Severe. */
  public final LogBuilder b() {
    return new LogBuilder(this.tag, Log.ERROR);
  }

  /** Info. */
  public final LogBuilder d() {
    return new LogBuilder(this.tag, Log.INFO);
  }

  /** Severe too: its callers report errors with it (and the PDF writer its page content). */
  public final LogBuilder e() {
    return new LogBuilder(this.tag, Log.ERROR);
  }

  /** Warning. */
  public final LogBuilder f() {
    return new LogBuilder(this.tag, Log.WARN);
  }

  public final LogBuilder atSevere() {
    return new LogBuilder(this.tag, Log.ERROR);
  }

  public final LogBuilder atError() {
    return new LogBuilder(this.tag, Log.ERROR);
  }

  public final LogBuilder atWarning() {
    return new LogBuilder(this.tag, Log.WARN);
  }

  public final LogBuilder atInfo() {
    return new LogBuilder(this.tag, Log.INFO);
  }

  /** Warning: its callers report failures with it. */
  public final LogBuilder at() {
    return new LogBuilder(this.tag, Log.WARN);
  }

  /** Info. */
  public final LogBuilder atLevel() {
    return new LogBuilder(this.tag, Log.INFO);
  }

  /** Severe: its caller reports an error with it. */
  public final LogBuilder getLogger() {
    return new LogBuilder(this.tag, Log.ERROR);
  }

  /** Info. */
  public final LogBuilder newEntry() {
    return new LogBuilder(this.tag, Log.INFO);
  }
}
