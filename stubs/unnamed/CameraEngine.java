// Stand-in for the camera library's engine that opens and runs the camera device (the camera device cannot be had in this build).
package unnamed;

import java.util.concurrent.Executor;

/**
 * The engine a camera session runs on: its flags, the session state, the executor for its
 * callbacks, the listeners told of errors and of restrictions (such as audio), and the wakelock
 * source. With no camera device it never opens one; it only keeps what it was given.
 */
public final class CameraEngine {
  public final FlagManager flags;
  public final CameraSession session;
  public final Executor executor;
  public final ErrorListener errorListener;
  public final RestrictionListener restrictionListener;
  public final ComponentHolder wakelockSource;

  public CameraEngine(FlagManager flags, CameraSession session, Executor executor, ErrorListener errorListener,
      RestrictionListener restrictionListener, ComponentHolder wakelockSource, byte[] unused1, byte[] unused2,
      byte[] unused3, byte[] unused4) {
    this.flags = flags;
    this.session = session;
    this.executor = executor;
    this.errorListener = errorListener;
    this.restrictionListener = restrictionListener;
    this.wakelockSource = wakelockSource;
  }
}
