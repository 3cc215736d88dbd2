package unnamed;

/** Names of the frame rotations (FrameInfo.rotation: the angle plus one). */
public final class Rotations {
    private Rotations() {
    }

    /** "ROTATION_90" for the rotation value 91, and so on; the raw value for anything else. */
    public static String describe(int frameRotation) {
        switch (frameRotation) {
            case 1:
                return "ROTATION_0";
            case 91:
                return "ROTATION_90";
            case 181:
                return "ROTATION_180";
            case 271:
                return "ROTATION_270";
            default:
                return String.valueOf(frameRotation);
        }
    }
}
