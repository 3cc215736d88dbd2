/*
 * Event naming a selected document by its id together with its list element; both are required
 * non-null, and equality and hash combine the two.
 */
package unnamed;

public final class SelectDocEvent implements Event {

  public final String docId;
  /**
   * Private, so outside this class only docId is visible; here it feeds equals, hashCode and
   * toString.
   */
  private final DocumentElement element;

  public SelectDocEvent(String docId, DocumentElement element) {
    Checks.checkParameterNotNull(docId, "docId");
    Checks.checkParameterNotNull(element, "element");
    this.docId = docId;
    this.element = element;
  }

  @Override public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SelectDocEvent)) return false;
    SelectDocEvent rhs = (SelectDocEvent) other;
    if (!Checks.areEqual(docId, rhs.docId)) return false;
    if (!Checks.areEqual(element, rhs.element)) return false;
    return true;
  }

  @Override public final int hashCode() {
    // Combines both hashes with the 31 multiplier; the constructor's null checks make both calls
    // valid.
    int result = docId.hashCode();
    result = 31 * result + element.hashCode();
    return result;
  }

  @Override public final String toString() {
    return "SelectDocEvent(docId=" + docId + ", element=" + element + ")";
  }
}
