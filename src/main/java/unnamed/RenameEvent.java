/*
 * Immutable value object for a rename, holding the new name, a name suggestion and a strategy
 * number, exposed as ItemModel's title, subtitle and kind. equals and hashCode compare those three
 * values against any ItemModel, and toString prints them with a fixed false dropdown flag.
 */
package unnamed;

final class RenameEvent extends ItemModel {
  private final String name;
  private final String usedNameSuggestion;
  private final int nameStrategy;

  /**
   * Both strings are required, and a null one throws NullPointerException naming the field;
   * nameStrategy may be any int.
   */
  public RenameEvent(String name, String usedNameSuggestion, int nameStrategy) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (usedNameSuggestion == null) {
      throw new NullPointerException("Null usedNameSuggestion");
    }
    this.usedNameSuggestion = usedNameSuggestion;
    this.nameStrategy = nameStrategy;
  }

  @Override
  public final int hashCode() {
    // Each part is folded in with xor and a multiply by 1000003. 1237, the value of
    // Boolean.hashCode(false), fills the slot of the false dropdown flag that toString prints.
    return (((((name.hashCode() ^ 1000003) * 1000003)
            ^ usedNameSuggestion.hashCode())
        * 1000003)
        ^ 1237)
        * 1000003
        ^ nameStrategy;
  }

  @Override
  public final int getKind() {
    return nameStrategy;
  }

  @Override
  public final String getTitle() {
    return name;
  }

  @Override
  public final String getSubtitle() {
    return usedNameSuggestion;
  }

  @Override
  public final void run() {
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ItemModel) {
      ItemModel eventVar = (ItemModel) o;
      if (name.equals(eventVar.getTitle()) && usedNameSuggestion
          .equals(eventVar.getSubtitle())) {
        // run is called on the other object before the kinds are compared; on this class it does
        // nothing.
        eventVar.run();
        if (nameStrategy == eventVar.getKind()) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final String toString() {
    String obj = name;
    String str = usedNameSuggestion;
    int i = nameStrategy;
    // 103 covers the fixed text, which is 92 characters including the printed false, plus 11 for
    // the longest int, -2147483648.
    return new StringBuilder(obj.length() + 103 + str.length()).append(
        "RenameDocumentEvent{name=").append(obj).append(", " + "usedNameSuggestion=").append(str)
        .append(", usedDropdownSuggestion=").append(false).append(", nameStrategy=").append(i)
        .append("}").toString();
  }
}
