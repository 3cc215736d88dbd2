package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A step of an account-data fetch. Kind 20: once the stored record has been read, the accounts are
 * the config holder's current data (ConfigHolder.load()).
 */
public final class DataFunction implements AsyncFunction {
  private final Object target;
  private final int kind;

  public DataFunction(ConfigHolder target, int kind, byte[] unused1, byte[] unused2) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public ListenableFuture apply(Object input) {
    switch (kind) {
      case 20:
      default:
        return ((ConfigHolder) target).load();
    }
  }
}
