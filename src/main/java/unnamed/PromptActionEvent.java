/*
 * Event carrying the list element whose prompt action was taken; equality and hash follow the
 * element, so events for equal elements are equal.
 */
package unnamed;

public final class PromptActionEvent implements Event {

  public final ListElement element;

  public PromptActionEvent(ListElement element) {
    // Rejecting null here lets hashCode call element.hashCode without a guard.
    Checks.checkParameterNotNull(element, "element");
    this.element = element;
  }

  @Override public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PromptActionEvent)) return false;
    PromptActionEvent rhs = (PromptActionEvent) other;
    if (!Checks.areEqual(element, rhs.element)) return false;
    return true;
  }

  @Override public final int hashCode() {
    return element.hashCode();
  }

  @Override public final String toString() {
    return "PromptActionEvent(element=" + element + ")";
  }
}
