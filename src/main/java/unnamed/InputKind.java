/*
 * Protobuf-style enum for where input comes from (camera, picked image or picked PDF); each
 * constant carries the wire number that CaptureRequest2 checks through the verifier.
 */
package unnamed;

public enum InputKind implements ProtoEnum {
    INPUT_UNKNOWN(0),
    INPUT_CAMERA(1),
    INPUT_SELECT_IMAGE(2),
    INPUT_SELECT_PDF(3);
    
    public final int number;

    InputKind(int i) {
        this.number = i;
    }

    /**
     * Unknown numbers give null, not INPUT_UNKNOWN; only 0 maps to that constant.
     */
    public static InputKind forNumber(int i) {
        switch (i) {
            case 0:
                return INPUT_UNKNOWN;
            case 1:
                return INPUT_CAMERA;
            case 2:
                return INPUT_SELECT_IMAGE;
            case 3:
                return INPUT_SELECT_PDF;
            default:
                return null;
        }
    }

    public static ProtoEnumVerifier getEnumVerifier() {
        return EnumVerifiers.INPUT_KIND_VERIFIER;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Prints the wire number, e.g. INPUT_SELECT_PDF gives "3".
     */
    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
