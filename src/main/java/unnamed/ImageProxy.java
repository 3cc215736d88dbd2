package unnamed;

import java.util.List;

/**
 * An image of a camera frame: its format (ImageFormat, e.g. 256 JPEG or 35 YUV_420_888), size,
 * timestamp and planes (one for JPEG, three for YUV). Closing it gives the image back. As a
 * CameraFrame it is read under the frame's names.
 */
public interface ImageProxy extends NoThrowCloseable, CameraFrame {
  long getTimestamp();

  int getFormat();

  int getHeight();

  int getWidth();

  List getPlanes();

  @Override
  void close();

  @Override
  default int width() {
    return getWidth();
  }

  @Override
  default int height() {
    return getHeight();
  }

  @Override
  default List planes() {
    return getPlanes();
  }

  @Override
  default long timestampNanos() {
    return getTimestamp();
  }
}
