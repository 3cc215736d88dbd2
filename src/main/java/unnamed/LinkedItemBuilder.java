/*
 * Fields are set through public assignment or setMessage, then build checks them and passes all
 * five to a new LinkedItemSpec; batch, ids and tags may stay null.
 */
package unnamed;

/** Builds a LinkedItemSpec; a name and a message are required. */
public final class LinkedItemBuilder {
    public String name;
    public GeneratedMessageLite message;
    public BatchRequest batch;
    public int[] ids;
    public int[] tags;

    public final LinkedItemBuilder setMessage(GeneratedMessageLite message) {
        this.message = message;
        return this;
    }

    /** Fails naming what is missing. */
    public final void checkValid() {
        // Name is checked first, so when both fields are missing the error names name.
        if (name == null) {
            throw new IllegalStateException("Missing required property: name");
        }
        if (message == null) {
            throw new IllegalStateException("Missing required property: message");
        }
    }

    public final LinkedItemSpec build() {
        checkValid();
        return new LinkedItemSpec(name, message, batch, ids, tags);
    }
}
