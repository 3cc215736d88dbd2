package unnamed;

import com.google.common.cache.CacheLoader;

/**
 * Loads a missing entry of an EditModeController's binder cache from the controller's
 * BinderSource. Kind 1 is the only kind built.
 */
public final class BinderLoader extends CacheLoader<Object, Object> {
  private final EditModeController controller;
  private final int kind;

  public BinderLoader(EditModeController controller, int kind, byte[] unused) {
    this.controller = controller;
    this.kind = kind;
  }

  @Override
  public Object load(Object key) {
    return ((BinderSource) controller.binders).load(key);
  }
}
