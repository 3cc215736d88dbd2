// Stand-in for the camera frame server's output stream (the camera device's frame routing cannot be had in this build).
package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * The frame stream of one camera stream: what a capture request names as its output target.
 * As a config spec it asks for that one stream, so a frame allocated for it holds the stream's
 * image.
 */
public final class cns extends ConfigSpec {
  public final DeviceStream stream;

  public cns(DeviceStream stream) {
    super(ImmutableList.of(stream), ImmutableList.of());
    this.stream = stream;
  }

  @Override
  public String toString() {
    return "FrameStream{" + stream + "}";
  }
}
