// Stand-in for the camera library's frame allocator (the frame a stream slot's image buffers are put in); the library and the camera device cannot be had in this build.
package unnamed;

/**
 * Hands out the frame of an allocated stream slot. With no camera no buffer is ever filled, so
 * the frame has no image; closing it releases the slot.
 */
public final class FrameAllocator {
  private FrameAllocator() {}

  public static FrameLease frameFor(StreamSlot slot) throws CameraException {
    if (slot == null) {
      throw new CameraException("No stream slot to allocate a frame for");
    }
    return new FrameLease() {
      @Override
      public ImageProxy acquireImage(StreamHandle stream) {
        return null;
      }

      @Override
      public cns getSessionConfig() {
        return null;
      }

      @Override
      public void close() {
        slot.release();
      }
    };
  }
}
