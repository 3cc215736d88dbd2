/*
 * Event carrying a list of document ids, with equality, hashing and text built from that list
 * alone.
 */
package unnamed;

import java.util.List;

public final class DeleteDocumentEvent implements Event {
    public final List docIds;

    public DeleteDocumentEvent(List docIds) {
        Checks.checkParameterIsNotNull(docIds, "docIds");
        this.docIds = docIds;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof DeleteDocumentEvent)) {
            return false;
        } else {
            // Equality depends only on the lists, compared through Checks.areEqual. hashCode uses
            // the list's own hash, which throws if the list is replaced by null through
            // reflection.
            if(!Checks.areEqual(this.docIds, ((DeleteDocumentEvent)other).docIds)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.docIds.hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteDocumentEvent(docIds=" + this.docIds + ')';
    }
}
