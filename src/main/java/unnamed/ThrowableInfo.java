package unnamed;

import com.google.common.base.Throwables;

/** Throwable helpers of the futures code. */
public final class ThrowableInfo {
  private ThrowableInfo() {}

  /** The stack size LogBuilder.withStack is asked for: the whole current stack. */
  public static Object currentStack() {
    return "FULL";
  }

  /**
   * Rethrows throwable as is when it is unchecked (a RuntimeException or an Error), else wrapped in
   * a RuntimeException. Declared to return one so that callers may write {@code throw}.
   */
  public static RuntimeException propagate(Throwable throwable) {
    Throwables.throwIfUnchecked(throwable);
    throw new RuntimeException(throwable);
  }
}
