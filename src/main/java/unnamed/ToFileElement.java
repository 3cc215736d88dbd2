/*
 * A list element wrapping a required DocumentList under the fixed key "TO_FILE". Equality
 * delegates to the list, and hashCode uses the message's memoized hash.
 */
package unnamed;

public final class ToFileElement implements ListElement {
    public ToFileElement(DocumentList docsToFile) {
        Checks.requireNonNull(docsToFile, "docsToFile");
        this.docsToFile = docsToFile;
    }

    public final DocumentList docsToFile;
    @Override
    public final String getKey() {
        // The key is constant, so every ToFileElement shares it regardless of its documents.
        return "TO_FILE";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToFileElement)) {
            return false;
        }
        ToFileElement toFileElement = (ToFileElement) obj;
        return Checks.equal(this.docsToFile, toFileElement.docsToFile);
    }

    @Override
    public final int hashCode() {
        GeneratedMessageLite message = this.docsToFile;
        // A memoized value of 0 means the hash has not been computed yet. It is then computed
        // through the message's schema and cached. A true hash of 0 is recomputed on each call.
        int i = message.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        return message.memoizedHashCode = SchemaRegistry.INSTANCE.schemaFor(message).hashCode(message);
    }

    @Override
    public final String toString() {
        return "ToFile(docsToFile=" + this.docsToFile + ")";
    }
}
