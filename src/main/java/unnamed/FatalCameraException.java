/*
 * Checked exception whose message names the camera, says whether the failure came before or after
 * opening, and gives the error's description.
 */
package unnamed;

public class FatalCameraException extends Exception {
    public FatalCameraException(CameraManagerHandle cameraManagerHandle, CameraErrorCode cameraErrorCode, boolean z) {
        super(buildMessage(cameraManagerHandle, cameraErrorCode, z));
    }

    private static String buildMessage(CameraManagerHandle cameraManagerHandle, CameraErrorCode cameraErrorCode, boolean z) {
        String str = cameraManagerHandle.cameraId;
        // For camera "0" with z true, the message reads "Camera 0 encountered a fatal error after
        // open: " followed by the description.
        String str2 = true != z ? "before opening: " : "after open: ";
        String description = cameraErrorCode.description();
        // 34 is the combined length of the two fixed phrases: 7 plus 27 characters.
        StringBuilder sb = new StringBuilder(description.length() + 34 + str2.length() + String.valueOf(str).length());
        sb.append("Camera ");
        sb.append(str);
        sb.append(" encountered a fatal error ");
        sb.append(str2);
        sb.append(description);
        return sb.toString();
    }
}
