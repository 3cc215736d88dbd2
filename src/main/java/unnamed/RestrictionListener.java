/*
 * Callback pair for adding and removing a restriction, keyed by a camera spec.
 */
package unnamed;

public interface RestrictionListener {
    void addRestriction(CameraSpec k);
    void removeRestriction(CameraSpec k);
}
