/*
 * One cached entry of CaptureResultWrapper: the result and key to read, and a volatile value that
 * holds UNSET until the key is fetched.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

final class ResultCell
{
    /**
     * A private object whose identity no value returned by a CaptureResult can equal.
     */
    public static final Object UNSET;
    public final CaptureResult.Key<?> key;
    public final CaptureResult result;
    public volatile Object value;
    
    static {
        UNSET = new Object();
    }
    
    public ResultCell(final CaptureResult result, final CaptureResult.Key<?> key) {
        this.result = result;
        this.key = key;
        this.value = ResultCell.UNSET;
    }
}
