// Stand-in for the camera library's viewfinder-side camera device (the camera the viewfinder shows); here it only keeps the viewfinder it is attached to.
package unnamed;

import com.google.android.libraries.camera.viewfinder.Viewfinder;

/** The camera as the viewfinder sees it: the viewfinder it shows on and that viewfinder's adapter. */
public final class CameraDevice2 {
    public Object viewfinderAdapter;
    private Viewfinder viewfinder;
    /** The viewfinder's size at its last layout, which the preview is scaled to. */
    public int viewfinderWidth;
    public int viewfinderHeight;
    /** Holds the listener told when the shape of the analysed camera frames changes. */
    public final FrameInfoHolder frameInfo = new FrameInfoHolder();

    public void attach(Viewfinder viewfinder) {
        this.viewfinder = viewfinder;
    }

    public Viewfinder viewfinder() {
        return viewfinder;
    }
}
