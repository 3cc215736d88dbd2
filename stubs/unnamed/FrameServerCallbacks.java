// Stand-in for the camera library's frame listener (called by the camera device for each frame), which cannot be had in this build.
package unnamed;

/**
 * The frame listener a session is configured with (kind 0: the capture screen's, which only
 * lets the frames through). With no camera device no frame ever arrives, so nothing calls it.
 */
public final class FrameServerCallbacks {
  public final int kind;

  public FrameServerCallbacks(int kind) {
    this.kind = kind;
  }

  /** A frame arrived; the capture screen takes its frames through its image reader instead. */
  public void onFrame(Object frame) {}
}
