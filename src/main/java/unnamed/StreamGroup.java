/*
 * Groups a stream handle with its current image, capture timestamp, idle listener and two
 * NoThrowCloseable handles, one for input and one for output.
 */
package unnamed;

public interface StreamGroup {
  CaptureTimestamp getCaptureTime();

  StreamHandle getStream();

  ImageProxy getImage();

  void setIdleListener(FrameCallback listener);

  void setTimestamp(CaptureTimestamp timestamp);

  void setImageSlot(ImageProxy image);

  NoThrowCloseable getInput();

  NoThrowCloseable getOutput();
}
