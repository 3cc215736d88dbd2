/*
 * Function that takes a Pair of MatCollector and Mat, as applyFilter supplies, and color corrects
 * the Mat in place. It converts the image, splits it into three planes, masks the first with an
 * adaptive threshold, and hands all planes to correctColors, which writes the result back into the
 * same Mat.
 */
package unnamed;

import org.opencv.core.CvType;

import com.google.common.base.Function;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public final class ColorCorrectionStep implements Function {

  /**
   * Fraction of 255 that correctColors scales the mean of the first plane to.
   */
  public final double brightnessTarget;

  public ColorCorrectionStep(double brightnessTarget) {
    this.brightnessTarget = brightnessTarget;
  }

  @Override
  public Object apply(Object target) {
    MatCollector resultSet = (MatCollector) (((Pair<?, ?>) target).first);
    Mat mat = (Mat) (((Pair<?, ?>) target).second);

    Mat matInYuv = new Mat();
    resultSet.track(matInYuv);
    List<Mat> channels = new ArrayList<>(3);
    Imgproc.cvtColor(mat, matInYuv, 45);
    // split must give at least three planes, or the gets below throw.
    Core.split(matInYuv, channels);

    Mat yChannel = channels.get(0);
    Mat uChannel = channels.get(1);
    Mat vChannel = channels.get(2);
    resultSet.track(yChannel);
    resultSet.track(uChannel);
    resultSet.track(vChannel);

    Mat maskedLuminance = new Mat();
    resultSet.track(maskedLuminance);
    Mat colorRejectionMask = Mat.zeros(yChannel.rows(), yChannel.cols(),
        CvType.CV_8UC1);
    resultSet.track(colorRejectionMask);
    // Keep only the luminance of pixels outside the thresholded, median-filtered mask.
    Imgproc.adaptiveThreshold(yChannel, colorRejectionMask, 255.0,
        1, 1, 9, 5.0);
    // After inversion and a 3 by 3 median blur, bitwise_and copies Y only where the mask is
    // non-zero and leaves 0 elsewhere.
    Core.bitwise_not(colorRejectionMask, colorRejectionMask);
    Imgproc.medianBlur(colorRejectionMask, colorRejectionMask, 3);
    Core.bitwise_and(yChannel, yChannel, maskedLuminance,
        colorRejectionMask);
    // Copying back replaces Y itself, so correctColors weights U and V and measures brightness
    // from the masked values.
    maskedLuminance.copyTo(yChannel);

    ColorCorrectionOpenCv.correctColors(resultSet, mat, matInYuv, yChannel, uChannel, vChannel,
        channels, brightnessTarget);
    // The returned Mat is the input Mat, changed in place.
    return mat;
  }

}
