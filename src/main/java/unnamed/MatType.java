package unnamed;

import org.opencv.core.CvType;

/**
 * The OpenCV matrix types of the shadow-removal step: three float channels (RGB scaled to 0..1)
 * and three bytes.
 */
public final class MatType {
  public static final int FLOAT_TYPE = CvType.CV_32FC3;
  public static final int BYTE_TYPE = CvType.CV_8UC3;

  private MatType() {}
}
