/*
 * Extracts a status proto from a failed call and picks typed details out of it. fromThrowable
 * prefers the binary details stored in the throwable's trailers under grpc-status-details-bin;
 * otherwise it builds a proto from the status code and description. getConcurrencyDetail then
 * scans that proto's detail entries for a DocumentConcurrencyError payload.
 */
package unnamed;

public final class GrpcStatusProto {
    private static final MetadataKey DETAILS_KEY;
    private static final Logger5 logger = Logger5.forClass("com/google/area120/paperwork/android/util/GrpcStatusProto");

    static {
        DETAILS_KEY = MetadataKey.of("grpc-status-details-bin", ProtoLiteUtils.metadataMarshaller(ioz.d));
    }

    public static OptionalValue fromThrowable(Throwable th) {
        Headers trailers = Registration.find(th);
        if (trailers != null && trailers.get(DETAILS_KEY) != null) {
            return OptionalValue.of((ioz) trailers.get(DETAILS_KEY));
        }
        Registration status = Registration.statusOf(th);
        // An UNKNOWN status yields absent instead of a synthesized proto.
        if (status.code.equals(Registration.Code.UNKNOWN)) {
            return AbsentOptional.ABSENT;
        }
        String description = status.description;
        if (description == null) {
            // A null description becomes empty, so field b is always a non-null string.
            description = "";
        }
        ProtoBuilder createBuilder = ioz.d.newBuilder();
        int value = status.code.value;
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        ioz statusProto = (ioz) createBuilder.instance;
        // Field a takes the numeric code and b takes the description; for example, a status with
        // code value 5 and no description becomes a=5, b="".
        statusProto.a = value;
        statusProto.b = description;
        return OptionalValue.of((ioz) createBuilder.build());
    }

    public static OptionalValue getConcurrencyDetail(ioz statusProto, GeneratedMessageLite message) {
        // The message argument is used only for its parser, which decodes the matching entry's
        // bytes.
        ParserType parserType = (ParserType) ((GeneratedMessageLite) message).K(7);
        String format = String.format("type.googleapis.com/%s", "paperwork.v1.DocumentConcurrencyError");
        // The first entry whose type URL matches is returned; a parse failure logs and returns
        // absent without looking at later entries.
        for (DetailEntry detailEntry : (Iterable<DetailEntry>) statusProto.c) {
            if (detailEntry.typeUrl.equals(format)) {
                try {
                    return OptionalValue.of(parserType.parseFrom(detailEntry.value));
                } catch (InvalidProtoException e) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) logger.atError()).withCause(e)).at("com/google/area120/paperwork/android/util/GrpcStatusProto", "getDetail", 91, "GrpcStatusProto.java")).logf("Failed to parse %s.", "paperwork.v1.DocumentConcurrencyError");
                    return AbsentOptional.ABSENT;
                }
            }
        }
        return AbsentOptional.ABSENT;
    }
}
