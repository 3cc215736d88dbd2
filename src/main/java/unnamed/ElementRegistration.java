package unnamed;

/**
 * A view registered for impression logging: its element, and the record of the view state it
 * was registered under. An ItemResolver keeps these until it resolves them.
 */
public final class ElementRegistration {
  public final ElementSnapshot snapshot;
  public final ViewStateRecord record;

  public ElementRegistration(ElementSnapshot snapshot, ViewStateRecord record) {
    this.snapshot = snapshot;
    this.record = record;
  }
}
