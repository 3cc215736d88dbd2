/*
 * Event asking for the given document list to be filed. It compares by the list and hashes through
 * the message's memoized hash, so events for equal lists are equal.
 */
package unnamed;

public final class FileDocumentsEvent implements Event {

    public final DocumentList docsToFile;

    public FileDocumentsEvent(DocumentList docsToFile) {
        this.docsToFile = docsToFile;
    }

    @Override
    public final int hashCode() {
        // memoized message hash
        GeneratedMessageLite message = this.docsToFile;
        // Zero marks a hash that has not been computed yet. The schema then computes it, caches it
        // on the message and returns it, so later calls skip that work.
        int result = message.memoizedHashCode;
        if (result != 0) {
            return result;
        }
        return message.memoizedHashCode = SchemaRegistry.INSTANCE.schemaFor(message).computeHashCode(message);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FileDocumentsEvent)) return false;

        FileDocumentsEvent that = (FileDocumentsEvent) o;

        return docsToFile.equals(that.docsToFile);
    }

    @Override
    public final String toString() {
        return "FileDocumentsEvent(docsToFile=" + docsToFile + ")";
    }
}
