package unnamed;

import android.hardware.camera2.CameraDevice;

import com.google.common.collect.ImmutableMap;

/**
 * Why the camera failed or closed. The first five are the camera device's own error codes (cause is
 * that code, BY_CODE finds them); the others are conditions the app detects itself (cause -1 and
 * below).
 */
public enum CameraErrorCode {
    CAMERA_IN_USE(CameraDevice.StateCallback.ERROR_CAMERA_IN_USE, "the camera is in use by another app"),
    MAX_CAMERAS_IN_USE(CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE, "too many cameras are open"),
    CAMERA_DEVICE_ERROR_CAMERA_DISABLED(CameraDevice.StateCallback.ERROR_CAMERA_DISABLED, "the camera is disabled by policy"),
    CAMERA_DEVICE_ERROR(CameraDevice.StateCallback.ERROR_CAMERA_DEVICE, "the camera device failed"),
    CAMERA_SERVICE_ERROR(CameraDevice.StateCallback.ERROR_CAMERA_SERVICE, "the camera service failed"),
    CAMERA_CLOSED_ERROR_CODE(-1, "the camera was closed"),
    CAMERA_DISCONNECTED_ERROR_CODE(-2, "the camera was disconnected"),
    CAMERA_OPEN_TIMEOUT(-3, "the camera did not open in time"),
    CAMERA_NO_WAKELOCK_ERROR_CODE(-4, "the camera could not keep the device awake"),
    CAMERA_ERROR_CODE_UNKNOWN(-5, "an unknown camera error");

    /** The device error codes, by code. */
    public static final ImmutableMap<Integer, CameraErrorCode> BY_CODE;

    static {
        ImmutableMap.Builder<Integer, CameraErrorCode> byCode = ImmutableMap.builder();
        for (CameraErrorCode code : values()) {
            if (code.cause > 0) {
                byCode.put(code.cause, code);
            }
        }
        BY_CODE = byCode.build();
    }

    public final int cause;
    private final String description;

    CameraErrorCode(int cause, String description) {
        this.cause = cause;
        this.description = description;
    }

    public String description() {
        return description;
    }

    public String causeName() {
        return name();
    }
}
