/*
 * Immutable holder that pairs one frame's output adapter with its frame index and a flag marking
 * whether it is the last frame.
 */
package unnamed;

public final class FrameOutput {

  public static final Logger5 LOGGER = Logger5.forClassName("com/google/area120/paperwork/android/machinelearning/VkpFrameServerOutput");

  public final FrameBufferOutputAdapter output;
  public final int frameIndex;
  public final boolean lastFrame;

  public FrameOutput(int frameIndex, FrameBufferOutputAdapter output,
      boolean lastFrame) {
    this.output = output;
    this.frameIndex = frameIndex;
    this.lastFrame = lastFrame;
  }
}
