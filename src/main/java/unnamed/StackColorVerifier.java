package unnamed;

/** Tells whether a number is a StackColor value. */
final class StackColorVerifier implements ProtoEnumVerifier {
    static final ProtoEnumVerifier INSTANCE = new StackColorVerifier();

    private StackColorVerifier() {}

    @Override
    public boolean isInRange(int number) {
        return StackColor.forNumber(number) != null;
    }
}
