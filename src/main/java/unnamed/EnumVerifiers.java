package unnamed;

/**
 * The verifiers of the enum fields of the app's messages (the objects in their message info).
 * An enum whose values are known here accepts just those numbers; the others accept every
 * number, so values written by a newer server are kept as they are.
 */
public final class EnumVerifiers {
    private EnumVerifiers() {
    }

    private static final ProtoEnumVerifier ANY = number -> true;

    public static final ProtoEnumVerifier ACTION_TYPE_VERIFIER = number -> ActionType.forNumber(number) != null;
    public static final ProtoEnumVerifier ENHANCEMENT_TYPE_VERIFIER = number -> EnhancementType.forNumber(number) != null;
    public static final ProtoEnumVerifier IMAGE_TYPE_VERIFIER = number -> ImageType.forNumber(number) != null;
    public static final ProtoEnumVerifier INPUT_KIND_VERIFIER = number -> InputKind.forNumber(number) != null;
    /** TriState2: UNKNOWN, TRUE, FALSE. */
    public static final ProtoEnumVerifier TRI_STATE = number -> number >= 0 && number <= 2;
    public static final ProtoEnumVerifier VALUE_TYPE_VERIFIER = ANY;
    public static final ProtoEnumVerifier STATUS_VERIFIER = ANY;
    public static final ProtoEnumVerifier PAGE_INDEX = ANY;
    public static final ProtoEnumVerifier boundsInfoVerifier = ANY;
    public static final ProtoEnumVerifier coordinatesVerifier = ANY;
    public static final ProtoEnumVerifier detectionConfigVerifier = ANY;
    public static final ProtoEnumVerifier dimensionsVerifier = ANY;
    public static final ProtoEnumVerifier imageAnalysisVerifier = ANY;
    public static final ProtoEnumVerifier offsetInfoVerifier = ANY;
    public static final ProtoEnumVerifier requestVerifier = ANY;
    public static final ProtoEnumVerifier timedRangeVerifier = ANY;
}
