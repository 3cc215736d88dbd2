package unnamed;

public final class StackProvider implements irt {
  private final DelegateProvider provider;

  public StackProvider(DelegateProvider provider) {
    this.provider = provider;
  }

  @Override
  public final SyncTokenStore a() {
    // Builds a new SyncTokenStore on every call; none is cached.
    iku registry = (iku) this.provider.get();
    return new SyncTokenStore(registry);
  }
}
