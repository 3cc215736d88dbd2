package unnamed;

import android.hardware.camera2.CaptureFailure;

/** Abstraction class to provide access to the CaptureFailure object */
public final class CaptureFailureInfo {

  private final CaptureFailure failure;

  public CaptureFailureInfo(CaptureFailure failure) {
    this.failure = failure;
  }

  public final long getFrameNumber() {
    return this.failure.getFrameNumber();
  }

  public final boolean wasImageCaptured() {
    return this.failure.wasImageCaptured();
  }

  /** A simple summary of the CaptureFailure object. */
  @Override
  public final String toString() {
    // Reason and sequence id are read straight from the failure; only the frame number and the
    // image flag have getters here.
    return "frame number=" + getFrameNumber() + ", reason=" + this.failure.getReason() + ", wasImageCaptured="
        + wasImageCaptured() + ", sequenceId=" + this.failure.getSequenceId();
  }
}
