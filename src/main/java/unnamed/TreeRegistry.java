package unnamed;

/**
 * The logged view tree of a screen: the store of its views' records, and its root item (an
 * ItemResolver with no parent) held for the elements registered on it.
 */
public final class TreeRegistry {
  private final ViewStateStore store = new ViewStateStore();
  private final Holder root = new Holder(new ItemResolver(null, null));

  public ViewStateStore viewStateStore() {
    return store;
  }

  /** The holder of the root ItemResolver. */
  public Holder resolverHolder() {
    return root;
  }

  /** The root of the tree, as the caller takes it. */
  @SuppressWarnings("unchecked")
  public <T> T rootHolder() {
    return (T) root;
  }
}
