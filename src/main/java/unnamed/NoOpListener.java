/*
 * RestrictionListener that ignores every add and remove call.
 */
package unnamed;

public final class NoOpListener implements RestrictionListener {
    @Override
    public final void addRestriction(CameraSpec cameraSpecBundle) {
    }

    @Override
    public final void removeRestriction(CameraSpec cameraSpecBundle) {
    }
}
