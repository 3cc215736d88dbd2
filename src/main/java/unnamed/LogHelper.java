package unnamed;

/**
 * Writes one log statement in a single call: the statement's level comes from the LogBuilder given,
 * then its site, its cause when there is one, and the message. The names are the same call under
 * the names its callers use.
 *
 * <p>An instance is the account menu's "my account" action: it holds the handler that opens the
 * account page, and TAG is the tag that action logs under.
 */
public final class LogHelper {
  public static final String TAG = "AccountMenu";

  /** Opens the account page; handed to MyAccountHelper.openMyAccount. */
  public final Object accountHandler;

  public LogHelper(Object accountHandler) {
    this.accountHandler = accountHandler;
  }

  public static void log(LogBuilder api, String message, String className, String method, int line, String file) {
    api.i(className, method, line, file).q(message);
  }

  public static void log(LogBuilder api, String message, String className, String method, int line, String file, Throwable cause) {
    api.g(cause).i(className, method, line, file).q(message);
  }

  public static void logWithCause(LogBuilder api, String message, String className, String method, int line, String file, Throwable cause) {
    log(api, message, className, method, line, file, cause);
  }

  /** The same, for callers (in Kotlin) that pass the line as a char. */
  public static void logWithCause(LogBuilder api, String message, String className, String method, char line, String file, Throwable cause) {
    log(api, message, className, method, (int) line, file, cause);
  }

  public static void logError(LogBuilder api, String message, String className, String method, int line, String file, Throwable cause) {
    log(api, message, className, method, line, file, cause);
  }

  public static void logFailure(LogBuilder api, String message, String className, String method, int line, String file, Throwable cause) {
    log(api, message, className, method, line, file, cause);
  }

  public static void logException(LogBuilder api, String message, String className, String method, int line, String file, Throwable cause) {
    log(api, message, className, method, line, file, cause);
  }

  public static void warn(LogBuilder api, String message, String className, String method, int line, String file) {
    log(api, message, className, method, line, file);
  }

  public static void write(LogBuilder api, String message, String className, String method, int line, String file) {
    log(api, message, className, method, line, file);
  }
}
