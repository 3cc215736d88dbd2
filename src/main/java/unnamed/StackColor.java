/*
 * Protobuf enum of stack colours, each tied to a wire number from 0 to 9. Numbers convert both
 * ways, and a verifier singleton is exposed for message field checks.
 */
package unnamed;

public enum StackColor implements ProtoEnum {
    UNKNOWN(0),
    BLUE(1),
    GREEN(2),
    YELLOW(3),
    PINK(4),
    PURPLE(5),
    RED(6),
    ORANGE(7),
    CYAN(8),
    DARK_BLUE(9);
    
    public final int value;
    
    private StackColor(final int value) {
        this.value = value;
    }
    
    @Override public final int getNumber() {
        return this.value;
    }
    
    /**
     * Prints the number, not the constant name: RED gives "6".
     */
    @Override public final String toString() {
        return Integer.toString(this.value);
    }
    
    /**
     * Any number outside 0 to 9 returns null, so callers supply their own fallback.
     */
    public static StackColor forNumber(final int n) {
        switch(n) {
            default:
                return null;
            case 0:
                return StackColor.UNKNOWN;
            case 1:
                return StackColor.BLUE;
            case 2:
                return StackColor.GREEN;
            case 3:
                return StackColor.YELLOW;
            case 4:
                return StackColor.PINK;
            case 5:
                return StackColor.PURPLE;
            case 6:
                return StackColor.RED;
            case 7:
                return StackColor.ORANGE;
            case 8:
                return StackColor.CYAN;
            case 9:
                return StackColor.DARK_BLUE;
        }
    }
    
    public static ProtoEnumVerifier getDescriptor() {
        return StackColorVerifier.INSTANCE;
    }
}
