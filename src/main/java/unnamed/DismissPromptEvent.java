/*
 * Event carrying the list element whose prompt is being dismissed. It compares and hashes only by
 * that element, so two events posted for the same element are equal.
 */
package unnamed;

public final class DismissPromptEvent implements Event {

    public final ListElement element;

    public DismissPromptEvent(ListElement element) {
        this.element = element;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DismissPromptEvent)) return false;

        DismissPromptEvent that = (DismissPromptEvent) o;

        return element.equals(that.element);
    }

    @Override
    public final int hashCode() {
        return element.hashCode();
    }

    @Override
    public final String toString() {
        return "DismissPromptEvent(element=" + element + ")";
    }
}
