/*
 * Event carrying the StackOverviewData request, posted when the save-to-Drive screen finishes.
 * Equality, hashing and toString all derive from that message.
 */
package unnamed;

final class SaveToDriveScreenDoneEvent extends StoreComponent {
    private final StackOverviewData result;

    @Override
    public final int hashCode() {
        GeneratedMessageLite message = this.result;
        int hash = message.memoizedHashCode;
        // A memoized hash of 0 means it is not yet computed. It is then computed from the message
        // schema and cached on the message.
        if (hash == 0) {
            hash = SchemaRegistry.INSTANCE.schemaFor(message).hashCode(message);
            message.memoizedHashCode = hash;
        }
        // Mixes the message hash with 1000003 by XOR.
        return 1000003 ^ hash;
    }

    public SaveToDriveScreenDoneEvent(StackOverviewData result) {
        this.result = result;
    }

    @Override
    public final StackOverviewData getStore() {
        return this.result;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any StoreComponent with an equal store counts as equal, not only this class.
        if (o instanceof StoreComponent) {
            StoreComponent other = (StoreComponent) o;
            return this.result.equals(other.getStore());
        }
        return false;
    }

    @Override
    public final String toString() {
        StackOverviewData store = this.result;
        String s = store.toString();
        // 35 is the length of the fixed text: 34 for "SaveToDriveScreenDoneEvent{result=" plus 1
        // for "}".
        StringBuilder builder = new StringBuilder(s.length() + 35);
        builder.append("SaveToDriveScreenDoneEvent{result=");
        builder.append(s);
        builder.append("}");
        return builder.toString();
    }
}
