/*
 * A config value with no fields: equals treats any two CameraConfig instances as equal, and
 * toString returns the same fixed description text every time.
 */
package unnamed;

public final class CameraConfig {
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CameraConfig)) {
            return false;
        }
        CameraConfig other = (CameraConfig) obj;
            return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal instances hashing alike, which matches equals.
        return 385623722;
    }

    @Override
    public final String toString() {
        return "Config{closeImmediately=false, foregroundTimeoutMillis=1000}";
    }
}
