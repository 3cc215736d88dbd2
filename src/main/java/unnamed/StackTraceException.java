/*
 * Exception with no cause whose stack trace is replaced by the given array.
 */
package unnamed;

final class StackTraceException extends Exception {
  public StackTraceException(StackTraceElement[] stacktrace) {
    super("", null);
    setStackTrace(stacktrace);
  }
}
