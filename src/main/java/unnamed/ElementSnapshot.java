package unnamed;

/** The logged element of a view, taken when the view is registered for impressions. */
public final class ElementSnapshot {
  public final ElementData element;

  public ElementSnapshot(ElementData element) {
    this.element = element;
  }
}
