/*
 * Logs camera device errors passed to a timeout callback: kind 0 records the duration, the numeric
 * cause and the cause name, and any other kind returns without doing anything.
 */
package unnamed;

public final class CameraErrorListener implements TimeoutListener {

  private final int kind;

  public CameraErrorListener(int kind) {
    this.kind = kind;
  }

  @Override
  public final void onTimeout(CameraErrorCode errorCode, long duration) {
    switch (kind) {
      case 0:
        ((LogBuilder) ((LogBuilder) ViewfinderOutput.logger.e()).i("com/google/area120/paperwork/android/pixelcamerakit/FrameServerController$1", "onCameraDeviceError", 109, "FrameServerController.java")).y("Camera Error: duration: %d cause: %d %s", duration, errorCode.cause, errorCode.causeName());
        return;
      default:
        return;
    }
  }
}
