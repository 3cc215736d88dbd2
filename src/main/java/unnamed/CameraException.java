/*
 * Checked exception for camera failures, created empty, with a message, or wrapping a cause.
 */
package unnamed;

public class CameraException extends Exception {
    public CameraException() {
    }

    public CameraException(String message) {
        super(message);
    }

    public CameraException(Throwable cause) {
        super(cause);
    }
}
