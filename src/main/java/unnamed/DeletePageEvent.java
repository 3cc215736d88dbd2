/*
 * Immutable event carrying a page id, which getName returns. Equality accepts any Named2 whose
 * getName matches, so a match is not limited to this class; hashCode mixes the id's hash with
 * 1000003.
 */
package unnamed;

public final class DeletePageEvent extends Named2 {
    private final String pageId;

    public DeletePageEvent(String pageId) {
        this.pageId = pageId;
    }

    @Override
    public final String getName() {
        return this.pageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Named2)) {
            return false;
        }
        return this.pageId.equals(((Named2) obj).getName());
    }

    @Override
    public final int hashCode() {
        return this.pageId.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        String str = this.pageId;
        // 24 is the 23-character prefix plus the closing brace, so the builder never has to grow.
        StringBuilder sb = new StringBuilder(str.length() + 24);
        sb.append("DeletePageEvent{pageId=");
        sb.append(str);
        sb.append("}");
        return sb.toString();
    }
}
