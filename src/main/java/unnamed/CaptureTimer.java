/*
 * Measures how long the camera was open before an error. onOpened stamps the monotonic
 * elapsed-realtime clock, and onError passes the error code and the elapsed nanoseconds to the
 * listener; close events are ignored.
 */
package unnamed;

import android.os.SystemClock;

final class CaptureTimer
extends EmptyCameraListener {
  /**
   * Zero means "never opened"; it is not reset on close, so a later error measures from the last
   * open.
   */
  private long startTimeNanos;
  private final TimeoutListener listener;
  
  public CaptureTimer(TimeoutListener listener) {
    this.listener = listener;
  }
  
  @Override
  public final void onClosed() {}
  
  /** Reports the time since the camera was opened, or 0 if it never opened. */
  @Override
  public final void onError(CameraErrorCode cameraErrorCode) {
    long l1 = 0L;
    long l2 = this.startTimeNanos;
    if (l2 != 0L) {
      l2 = SystemClock.elapsedRealtimeNanos();
      l1 = startTimeNanos;
      // For example, opened at 5,000,000 ns and failing at 7,500,000 ns reports 2,500,000.
      l1 = l2 - l1;
    } 
    this.listener.onTimeout(cameraErrorCode, l1);
  }
  
  @Override
  public final void onOpened(CameraSessionInfo cameraDeviceHandle) {
    startTimeNanos = SystemClock.elapsedRealtimeNanos();
  }
}
