package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/** The complete result of one camera capture, as handed to capture listeners. */
public final class TotalResult {
    public final TotalCaptureResult result;

    public TotalResult(TotalCaptureResult result) {
        this.result = result;
    }

    /** The value the result holds for key, or null. */
    public <T> T get(CaptureResult.Key<T> key) {
        return result.get(key);
    }

    public long getFrameNumber() {
        return result.getFrameNumber();
    }

    @Override
    public String toString() {
        return "TotalResult{frame=" + result.getFrameNumber() + "}";
    }
}
