/*
 * Callback that takes a CameraErrorCode and a long time value.
 */
package unnamed;

public interface TimeoutListener {
    void onTimeout(CameraErrorCode errorCode, long time);
}
