/*
 * Event carrying the date heading that was selected; equality and hash depend on the heading
 * alone.
 */
package unnamed;

public final class SelectDateEvent implements Event {

  public final DateHeading element;

  public SelectDateEvent(DateHeading element) {
    // Enforced non-null so hashCode can call element.hashCode directly.
    Checks.checkParameterNotNull(element, "element");
    this.element = element;
  }

  @Override public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SelectDateEvent)) return false;
    SelectDateEvent rhs = (SelectDateEvent) other;
    if (!Checks.areEqual(element, rhs.element)) return false;
    return true;
  }

  @Override public final int hashCode() {
    return element.hashCode();
  }

  @Override public final String toString() {
    return "SelectDateEvent(element=" + element + ")";
  }
}
