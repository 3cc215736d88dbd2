package unnamed;

import android.hardware.camera2.CaptureRequest;

/** One capture request setting: a request key and the value it is set to. */
public final class RequestParameter {
    public final CaptureRequest.Key key;
    public final Object value;

    public RequestParameter(CaptureRequest.Key key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The key's name, by which it is matched against the keys a camera accepts. */
    public String key() {
        return key.getName();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RequestParameter)) {
            return false;
        }
        RequestParameter that = (RequestParameter) other;
        return key.equals(that.key) && java.util.Objects.deepEquals(value, that.value);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key() + "=" + value;
    }
}
