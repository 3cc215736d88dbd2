package unnamed;

/** Adds a failure that happened while handling another as suppressed to it (see Throwables). */
public final class ExceptionSuppression {
  private ExceptionSuppression() {}

  public static void addSuppressed(Throwable e, Throwable suppressed) {
    Throwables.addSuppressed(e, suppressed);
  }
}
