package unnamed;

import android.hardware.camera2.CaptureResult;

/** Reads values of one camera capture result. */
public interface CaptureResultReader {
    /** The value stored under key, or null when the result does not hold it. */
    Object getValue(CaptureResult.Key key);
}
