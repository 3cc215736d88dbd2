package unnamed;

import android.view.Surface;

/** Base class for an output stream of the camera. */
public abstract class CameraStream implements StreamHandle {
  /** Settings for this stream. */
  public final StreamConfig settings;
  public final CameraIdentifier output;
  public final boolean mirrored;

  /** The sequential id for all CameraStream objects. */
  private static int nextId = 0;
  private final int streamId;

  public CameraStream(StreamConfig settings, CameraIdentifier output, boolean mirrored) {
    this.settings = settings;
    this.output = output;
    this.mirrored = mirrored;
    // Ids come from one process-wide counter, so each stream's toString label is distinct; the
    // first stream created gets 0.
    streamId = nextStreamId();
  }

  @Override
  public final boolean isEnabled() {
    return settings.forCapture;
  }

  public abstract StreamType getFormat();

  public abstract long getFrameDuration();

  public abstract Surface getSurface();

  public abstract boolean isReady();

  /**
   * Static and synchronized so constructors running on different threads never receive the same
   * id.
   */
  private static synchronized int nextStreamId() {
    return nextId++;
  }

  @Override
  public final String toString() {
    return new StringBuilder(18).append("Stream-").append(this.streamId).toString();
  }
}
