/*
 * Immutable event carrying a non-null document id. Equality and hash use only docId, so two events
 * for the same id compare equal and land in the same hash bucket.
 */
package unnamed;

public final class ClickDocEvent implements Event {
    public final String docId;

    public ClickDocEvent(String docId) {
        // A null id is rejected here, and hashCode depends on that because it calls
        // docId.hashCode() with no null check.
        Checks.checkNotNull(docId, "docId");
        this.docId = docId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickDocEvent)) {
            return false;
        }
        ClickDocEvent clickDocEvent = (ClickDocEvent) obj;
        if (!Checks.areEqual(this.docId, clickDocEvent.docId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.docId.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickDocEvent(docId=" + this.docId + ")";
    }
}
