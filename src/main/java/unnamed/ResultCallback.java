/*
 * Observer whose action depends on kind. Kind 0 reads SCALER_CROP_REGION from a
 * CaptureResultReader and, if present, tells its FrameCallbackHandler target that a crop region
 * was reported. Any other kind unpacks an OptionalValue and, if present, attaches the Surface to a
 * DeferredOutputConfig target. The kind must match the target the constructor stored, or the cast
 * in onResult fails with ClassCastException.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CaptureResult;
import android.view.Surface;

public final class ResultCallback implements Observer2 {
  private final int kind;
  public final Object target;

  @Override
  public final void onResult(Object value) {
    switch (this.kind) {
      case 0:
        if ((Rect) ((CaptureResultReader) value).getValue(CaptureResult.SCALER_CROP_REGION) == null) {
          return;
        }
        ((FrameCallbackHandler) this.target).onCropRegionReported();
        return;
      default:
        OptionalValue optional = (OptionalValue) value;
        if (optional.isPresent()) {
          Surface surface = (Surface) optional.get();
          ((DeferredOutputConfig) this.target).attachSurface(surface);
        }
        return;
    }
  }

  public ResultCallback(FrameCallbackHandler target, int kind, byte[] unused1, byte[] unused2, byte[] unused3) {
    this.kind = kind;
    this.target = target;
  }

  public ResultCallback(DeferredOutputConfig target, int kind) {
    this.kind = kind;
    this.target = target;
  }
}
