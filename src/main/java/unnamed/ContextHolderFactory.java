/*
 * Dependency factory that builds a new ContextLoader on each get from the provided context, the
 * fixed value 3 and null.
 */
package unnamed;

public final class ContextHolderFactory implements Factory {
  private final DelegateProvider contextProvider;

  public ContextHolderFactory(DelegateProvider delegateProvider) {
    this.contextProvider = delegateProvider;
  }

  @Override
  public final ContextLoader get() {
    return new ContextLoader(
        ((ContextProvider) this.contextProvider).get(),
        3,
        null);
  }
}
