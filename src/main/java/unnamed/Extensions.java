/*
 * Holds two static GeneratedExtension values. Each is built by GeneratedMessageLite.M from a
 * containing default instance, Wrapper's default instance twice, a number and
 * ProtoFieldType.MESSAGE.
 */
package unnamed;

public final class Extensions {
    public static final GeneratedExtension sessionExtension = GeneratedMessageLite.M(
            Request3.DEFAULT_INSTANCE,
            Wrapper.DEFAULT_INSTANCE,
            Wrapper.DEFAULT_INSTANCE,
            618,
            ProtoFieldType.MESSAGE
    );
    public static final GeneratedExtension requestExtension = GeneratedMessageLite.M(
            EmptyMessage3.DEFAULT_INSTANCE,
            Wrapper.DEFAULT_INSTANCE,
            Wrapper.DEFAULT_INSTANCE,
            126,
            ProtoFieldType.MESSAGE
    );
}
