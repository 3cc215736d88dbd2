/*
 * Factory that builds a new SyncTokenStore on every get(), from the ExtensionRegistry that the
 * wrapped provider returns.
 */
package unnamed;

public final class StackProvider implements Factory {
  private final DelegateProvider provider;

  public StackProvider(DelegateProvider provider) {
    this.provider = provider;
  }

  @Override
  public final SyncTokenStore get() {
    ExtensionRegistry registry = (ExtensionRegistry) this.provider.get();
    return new SyncTokenStore(registry);
  }
}
