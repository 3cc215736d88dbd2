package unnamed;

import android.os.Bundle;

/** Makes the arguments Bundle of a navigation destination that takes one argument. */
public final class BundleBuilder {
  private final Object argument;

  private BundleBuilder(Object argument) {
    this.argument = argument;
  }

  /** argument: a message, bytes or text, put where the destination fragments read it. */
  public static BundleBuilder of(Object argument) {
    return new BundleBuilder(argument);
  }

  public Bundle build() {
    Bundle bundle = MetricsLogger.toBundle(argument);
    return bundle != null ? bundle : new Bundle();
  }
}
