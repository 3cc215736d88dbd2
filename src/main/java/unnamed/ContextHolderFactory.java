package unnamed;

public final class ContextHolderFactory implements irt {
  private final jiu contextProvider;

  public ContextHolderFactory(jiu delegateProvider) {
    this.contextProvider = delegateProvider;
  }

  @Override
  public final ContextLoader a() {
    // Each call builds a new ContextLoader; nothing is cached between calls.
    return new ContextLoader(
        ((irl) this.contextProvider).a(),
        3,
        null);
  }
}
