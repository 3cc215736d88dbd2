package unnamed;

/**
 * A provider made before the provider it stands for, to break a cycle in a component graph:
 * setDelegate gives it its target, once, and get asks the target.
 */
public final class DelegatedProvider implements InstanceProvider {
  private DelegateProvider delegate;

  public static void setDelegate(DelegatedProvider provider, DelegateProvider delegate) {
    if (delegate == null) {
      throw new NullPointerException("delegate");
    }
    if (provider.delegate != null) {
      throw new IllegalStateException("delegate already set");
    }
    provider.delegate = delegate;
  }

  @Override
  public Object get() {
    if (delegate == null) {
      throw new IllegalStateException("delegate not set");
    }
    return delegate.get();
  }
}
