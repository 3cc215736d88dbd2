package unnamed;

import org.opencv.core.CvType;

/**
 * The OpenCV matrix types of the image models' input: a bitmap's four bytes (RGBA, also after
 * resizing), three float channels (RGB scaled to 0..1) and three bytes. The image enhancer's
 * config binding (ImageEnhancerFactory) is read under this name too: it is the root's frame
 * callback handler (FrameCallbackHandler), which extends it.
 */
public class MatType {
  public static final int BITMAP_TYPE = CvType.CV_8UC4;
  public static final int RESIZED_TYPE = CvType.CV_8UC4;
  public static final int FLOAT_TYPE = CvType.CV_32FC3;
  public static final int BYTE_TYPE = CvType.CV_8UC3;

  protected MatType() {}
}
