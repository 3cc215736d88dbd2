/*
 * Wraps a document id as a value: two tags are equal exactly when their ids are, null ids
 * included, and the hash follows the id, so tags work as map keys.
 */
package unnamed;

/** Marks a toolbar state as belonging to one document. */
public final class DocumentTag {
    public final String documentId;

    public DocumentTag(String documentId) {
        this.documentId = documentId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentTag && java.util.Objects.equals(documentId, ((DocumentTag) other).documentId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(documentId);
    }

    @Override
    public String toString() {
        return "DocumentTag(" + documentId + ")";
    }
}
