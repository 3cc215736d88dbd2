package unnamed;

/** Tells whether a number is a known value of one protobuf enum. */
public interface ProtoEnumVerifier {
    boolean isInRange(int number);
}
