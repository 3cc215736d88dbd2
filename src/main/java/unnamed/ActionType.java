/*
 * Protobuf-style enum naming the action a request performs; each constant carries the wire number
 * that CaptureRequest2 stores and checks through the verifier.
 */
package unnamed;

public enum ActionType implements ProtoEnum {
    UNKNOWN(0),
    NEW_DOCUMENT(1),
    ADD_PAGE_TO_UNSAVED(2),
    ADD_PAGE_TO_SAVED(3);
    
    public final int number;

    ActionType(int i) {
        this.number = i;
    }

    /**
     * Maps a wire number back to its constant; any number outside 0 to 3 returns null rather than
     * throwing, so callers must check for null.
     */
    public static ActionType forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN;
            case 1:
                return NEW_DOCUMENT;
            case 2:
                return ADD_PAGE_TO_UNSAVED;
            case 3:
                return ADD_PAGE_TO_SAVED;
            default:
                return null;
        }
    }

    public static ProtoEnumVerifier getEnumVerifier() {
        return EnumVerifiers.ACTION_TYPE_VERIFIER;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Prints the wire number, not the constant name, e.g. ADD_PAGE_TO_SAVED gives "3".
     */
    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
