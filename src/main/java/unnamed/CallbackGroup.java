package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The frame callbacks of one request group; TaskRunnable3 kinds 10 and 11 detach them. */
public final class CallbackGroup {
  public final List callbacks = new ArrayList();

  public CallbackGroup(List callbacks) {
    this.callbacks.addAll(callbacks);
  }
}
