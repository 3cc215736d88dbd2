package unnamed;

import com.google.common.base.Preconditions;

/**
 * The steps a settings load runs (MultiFunction kind 6): wrap takes a step into the load's list of
 * steps, refusing a missing one.
 */
public final class Transformers {
  private Transformers() {}

  public static <T> T wrap(T step) {
    return Preconditions.checkNotNull(step, "A settings load step is missing");
  }
}
