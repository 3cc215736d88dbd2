// Stand-in for an output stream of the camera frame-server library (a configured stream of the camera device), which this build does not have.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One stream of a camera session, made for a StreamConfig: the viewfinder's or the still
 * images'. It is a config stream that capture requests can target (through its frame stream,
 * cns); capture() has the camera take a picture of the stream's size and format. streaming says
 * whether a repeating request (the preview) runs on it.
 */
public final class DeviceStream extends ConfigStream {
  private static final AtomicLong nextId = new AtomicLong(1);

  public final StreamConfig config;
  public final CameraStandIn camera;
  public final cns frameStream;
  public volatile boolean streaming;

  public DeviceStream(StreamConfig config, CameraStandIn camera) {
    super(nextId.getAndIncrement(), new Source(Pipeline.from(config)));
    this.config = config;
    this.camera = camera;
    this.frameStream = new cns(this);
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  /** A picture of this stream, taken now. */
  public ImageProxy capture() {
    return camera.takePicture(config.size, config.imageFormat, System.nanoTime());
  }

  @Override
  public String toString() {
    return "DeviceStream{" + config.type + " " + config.size + "}";
  }
}
