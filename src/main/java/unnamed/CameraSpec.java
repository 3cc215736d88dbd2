/*
 * Immutable pair of a CameraSessionInfo and a ComponentHolder, handed to RestrictionListener add
 * and remove calls; the three byte-array arguments are not kept.
 */
package unnamed;

final class CameraSpec {
    public final CameraSessionInfo camera;
    public final ComponentHolder handler;

    public CameraSpec(CameraSessionInfo cameraSessionInfo, ComponentHolder componentHolder, byte[] extra1, byte[] extra2, byte[] extra3) {
        this.camera = cameraSessionInfo;
        this.handler = componentHolder;
    }


}
