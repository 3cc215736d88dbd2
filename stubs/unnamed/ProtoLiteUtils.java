// Stands in for io.grpc.protobuf.lite.ProtoLiteUtils, which turns protobuf-lite messages into the bytes of calls to the app's server (the server replacement turns them into bytes itself).
package unnamed;

/** The marshallers of server calls: each one knows the message type it reads and writes. */
public final class ProtoLiteUtils {
    private ProtoLiteUtils() {
    }

    /** Reads and writes messages of defaultInstance's type. */
    public static final class Marshaller {
        public final GeneratedMessageLite defaultInstance;

        Marshaller(GeneratedMessageLite defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /** The marshaller of call bodies of defaultInstance's type. */
    public static Marshaller marshaller(GeneratedMessageLite defaultInstance) {
        return new Marshaller(defaultInstance);
    }

    /** The marshaller of binary header values (a "-bin" key) of defaultInstance's type. */
    public static Marshaller metadataMarshaller(GeneratedMessageLite defaultInstance) {
        return new Marshaller(defaultInstance);
    }
}
