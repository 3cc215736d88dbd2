// Stand-in for the camera library's frame allocator (the frame a stream slot's image buffers are put in), which this build does not have.
package unnamed;

/**
 * Hands out the frame of an allocated stream slot (a ConfigPlan of a capture request's output
 * target): its frame stream is the slot's spec, and the image of a stream is the one the camera
 * put in the slot's group of that stream. Closing the frame releases the slot.
 */
public final class FrameAllocator {
  private FrameAllocator() {}

  public static FrameLease frameFor(StreamSlot slot) throws CameraException {
    if (!(slot instanceof ConfigPlan)) {
      throw new CameraException("No frame can be allocated for " + slot);
    }
    ConfigPlan plan = (ConfigPlan) slot;
    return new FrameLease() {
      @Override
      public ImageProxy acquireImage(StreamHandle stream) {
        for (Object group : plan.streams) {
          if (((StreamGroup) group).getStream() == stream) {
            return ((StreamGroup) group).getImage();
          }
        }
        return null;
      }

      @Override
      public cns getSessionConfig() {
        return (cns) plan.config;
      }

      @Override
      public void close() {
        slot.release();
      }
    };
  }
}
