/*
 * List element for one document tile, pairing the document with its selection state. Its key is
 * the document's author, and two elements are equal only when both the document and the selection
 * match.
 */
package unnamed;

public final class DocumentElement implements ListElement {

    public final Document document;

    public final SelectionState selection;

    public DocumentElement(Document document, SelectionState selection) {
        this.document = document;
        this.selection = selection;
    }

    @Override
    public final String getKey() {
        return document.author;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DocumentElement)) return false;

        DocumentElement that = (DocumentElement) o;

        if (!document.equals(that.document)) return false;
        return selection == that.selection;
    }

    @Override
    public final int hashCode() {
        // memoized message hash
        GeneratedMessageLite message = this.document;
        // A memoized value of 0 means the hash is not yet computed. In that case the schema
        // computes it once and caches it on the message. A document whose real hash is 0 is
        // recomputed on every call.
        int result = message.memoizedHashCode;
        if (result == 0) {
            result = SchemaRegistry.INSTANCE.schemaFor(message).computeHashCode(message);
            message.memoizedHashCode = result;
        }
        result = 31 * result + selection.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "DocumentElement(document=" + document + ", selection=" + selection + ")";
    }
}
