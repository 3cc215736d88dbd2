/*
 * Wraps one suggested-key message for the suggestion list. Equality and hashing delegate to the
 * message, and toString gives the key text that the suggestion adapter displays.
 */
package unnamed;

public final class SuggestedKey {
    public ItemMessage suggestedKeyValue;

    public SuggestedKey() {
    }

    @Override
    public final int hashCode() {
        GeneratedMessageLite message = this.suggestedKeyValue;
        // A memoized hash of 0 means not yet computed. It is then computed from the message schema
        // and cached on the message, so repeated hashing is cheap.
        int i = message.memoizedHashCode;
        if (i == 0) {
            i = SchemaRegistry.INSTANCE.schemaFor(message).computeHashCode(message);
            message.memoizedHashCode = i;
        }
        return 1000003 ^ i;
    }

    public SuggestedKey(ItemMessage itemMessage) {
        // Rejects null, since equals, hashCode and getKey all dereference the message.
        if (itemMessage != null) {
            this.suggestedKeyValue = itemMessage;
            return;
        }
        throw new NullPointerException("Null suggestedKeyValue");
    }

    public final String getKey() {
        return this.suggestedKeyValue.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SuggestedKey) {
            SuggestedKey suggestedKey = (SuggestedKey) obj;
            return this.suggestedKeyValue.equals(suggestedKey.suggestedKeyValue);
        }
        return false;
    }

    @Override
    public final String toString() {
        return getKey();
    }
}
