/*
 * Callable that returns a fixed value chosen by mode: modes 0 and 1 both return true, any other
 * mode returns null, and the two shared instances cover modes 0 and 1.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class BooleanCallable implements Callable {
  private final int mode;

  public static final BooleanCallable trueCallableAlt =
      new BooleanCallable(1);
  public static final BooleanCallable trueCallable =
      new BooleanCallable(0);

  public BooleanCallable(int mode) {
    this.mode = mode;
  }

  @Override
  public final Object call() {
    switch (mode) {
      case 0:
        return true;
      case 1:
        return true;
      default:
        return null;
    }
  }
}
