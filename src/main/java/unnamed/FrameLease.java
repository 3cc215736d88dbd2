package unnamed;

/**
 * One frame of a capture request, held until closed: the images its streams produced are taken
 * from it one stream at a time. getSessionConfig is the frame stream the frame was made for.
 */
public interface FrameLease extends NoThrowCloseable {
  /** The image of the stream, or null when the stream produced none for this frame. */
  ImageProxy acquireImage(StreamHandle stream);

  cns getSessionConfig();

  /**
   * Runs task once the frame's images are available (ImageAvailableTask takes them). A frame
   * given as plain data has them already, so by default the task runs at once.
   */
  default void post(Runnable task) {
    task.run();
  }

  @Override
  void close();
}
