/*
 * Value object pairing a protobuf-lite event with its event code and an optional account string;
 * LogSubmitFunction reads the code and account from it. Equality compares the event with equals,
 * the code, and the account with null-safe equals, and the hash combines the same three parts.
 */
package unnamed;

public final class LogWrapper {
    public GeneratedMessageLite event;
    public int eventCode;
    public String accountString;

    public LogWrapper() {
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof LogWrapper) {
            LogWrapper other = (LogWrapper) object;
            // Precondition: event must be set; the three-argument constructor rejects null, while
            // the no-argument one leaves it to be assigned before comparison.
            if (this.event.equals(other.event) && this.eventCode == other.eventCode) {
                String str = this.accountString;
                String str2 = other.accountString;
                if (str == null ? str2 == null : str.equals(str2)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        GeneratedMessageLite message = this.event;
        // Memoized message hash, computed on first use.
        int eventHash = message.memoizedHashCode;
        // Zero doubles as the not-yet-computed mark, so a message whose real hash is zero is
        // recomputed on every call.
        if (eventHash == 0) {
            eventHash = SchemaRegistry.INSTANCE.schemaFor(message).hashCode(message);
            message.memoizedHashCode = eventHash;
        }
        // Same mixing as LogReport: each part is XORed in and multiplied by 1000003, and the
        // account hash, zero for null, is XORed last.
        int i = (((eventHash ^ 1000003) * 1000003) ^ this.eventCode) * 1000003;
        String str = this.accountString;
        return (str == null ? 0 : str.hashCode()) ^ i;
    }

    public LogWrapper(GeneratedMessageLite event, int eventCode, String accountString) {
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.event = event;
        this.eventCode = eventCode;
        this.accountString = accountString;
    }

    @Override
    public final String toString() {
        String obj = this.event.toString();
        int i = this.eventCode;
        String str = this.accountString;
        // The capacity is only a size hint; String.valueOf counts a null account as its
        // four-character text.
        return new StringBuilder(obj.length() + 57 + String.valueOf(str).length()).append("LogWrapper{event=").append(obj).append(", eventCode=").append(i).append(", accountString=").append(str).append("}").toString();
    }
}
