/*
 * An event naming a document id and its DocumentElement, both required. Equality and hash cover
 * both fields.
 */
package unnamed;

public final class UnselectDocEvent implements Event {
    public UnselectDocEvent(String docId, DocumentElement element) {
        Checks.requireNonNull(docId, "docId");
        Checks.requireNonNull(element, "element");
        this.docId = docId;
        this.element = element;
    }

    public final String docId;
    private final DocumentElement element;
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnselectDocEvent)) {
            return false;
        }
        UnselectDocEvent unselectDocEvent = (UnselectDocEvent) obj;
        return Checks.equal(this.docId, unselectDocEvent.docId) && Checks.equal(this.element, unselectDocEvent.element);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier combination of the id's hash and the element's hash.
        return (this.docId.hashCode() * 31) + this.element.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.docId;
        return "UnselectDocEvent(docId=" + str + ", element=" + this.element + ")";
    }
}
