/*
 * Wraps a camera id string as a value whose equals, hashCode and toString use only the id, so it
 * can serve as a map or set key.
 */
package unnamed;

/** A camera's id, as the camera manager names it (physical cameras included). */
public final class CameraIdentifier {
    public final String id;

    private CameraIdentifier(String id) {
        this.id = id;
    }

    public static CameraIdentifier create(String id) {
        // Rejecting null here stops equals and hashCode from dereferencing a null id.
        if (id == null) {
            throw new NullPointerException("Null camera id");
        }
        return new CameraIdentifier(id);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CameraIdentifier && ((CameraIdentifier) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
