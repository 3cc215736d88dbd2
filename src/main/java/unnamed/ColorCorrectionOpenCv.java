/*
 * Removes a color cast from three channel planes and rescales the first plane's brightness, then
 * merges the planes back into the caller's Mat. Every temporary Mat is registered with the passed
 * MatCollector, which keeps ownership of them.
 */
package unnamed;

import org.opencv.core.CvType;

import java.util.List;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public final class ColorCorrectionOpenCv {

  public static final Logger5 OPENCV_IMPL_NAME =
      Logger5.l(
          "com/google/area120/paperwork/android/image/ColorCorrectionOpenCVImpl");

  public static void correctColors(MatCollector tmpMatCollector, Mat mat, Mat matInYuv, Mat yChannel, Mat uChannel, Mat vChannel, List<Mat> channels, double brightnessTarget) {
    Mat luminanceFp32 = new Mat();
    tmpMatCollector.track(luminanceFp32);
    Mat merged = new Mat();
    tmpMatCollector.track(merged);
    Mat merged2 = new Mat();
    tmpMatCollector.track(merged2);
    // The U and V means are taken before any channel changes; their distance from 128, times 1.1,
    // is the cast to remove, so a mean U of 138 gives uScale 11.
    double uAvg = Core.mean(uChannel).val[0];
    double vAvg = Core.mean(vChannel).val[0];
    double uScale = (uAvg - 128.0) * 1.1d;
    double vScale = (vAvg - 128.0) * 1.1d;
    // Y is multiplied by 1/255 into a 0 to 1 float, so the cast is removed in proportion to
    // brightness: a pixel with Y 255 loses the full 11 from U, a pixel with Y 0 loses nothing.
    yChannel.convertTo(luminanceFp32, CvType.CV_32FC1, 0.00392156862745098d);
    merged.convertTo(merged, CvType.CV_32FC1);
    merged2.convertTo(merged2, CvType.CV_32FC1);
    uChannel.convertTo(uChannel, CvType.CV_32FC1);
    vChannel.convertTo(vChannel, CvType.CV_32FC1);
    Core.multiply(luminanceFp32, ScalarValue.a(uScale), merged);
    Core.multiply(luminanceFp32, ScalarValue.a(vScale), merged2);
    // The subtraction runs in float, and the conversion back to 8 bit saturates results to the 0
    // to 255 range.
    Core.subtract(uChannel, merged, uChannel);
    Core.subtract(vChannel, merged2, vChannel);
    uChannel.convertTo(uChannel, CvType.CV_8UC1);
    vChannel.convertTo(vChannel, CvType.CV_8UC1);
    // Y is scaled so its mean becomes 255 times brightnessTarget; a mean of 100 with target 0.5
    // gives factor 1.275, and an all-zero Y makes the divisor 0.
    Core.multiply(yChannel, ScalarValue.a(255.0d * brightnessTarget / Core.mean(yChannel).val[0]), yChannel);

    // Pack the native handles of the channels into a single-column Mat for the merge call.
    int count = channels.size();
    Mat channelsMat;
    if (count > 0) {
      channelsMat = new Mat(count, 1, CvType.CV_32SC2);
      int length = count + count;
      int[] handles = new int[length];
      // Each 64-bit native handle is split across two ints, high half first: a handle of
      // 0x100000002 becomes 1 then 2.
      for (int index = 0; index < count; index++) {
        long handle = channels.get(index).nativeObj;
        int slot = index + index;
        handles[slot] = (int) (handle >> 32);
        handles[slot + 1] = (int) handle;
      }
      int type = channelsMat.type();
      // With two ints per handle the length is always even, so these checks depend only on the
      // type the matrix was created with.
      if (length % CvType.channels(type) != 0) {
        throw new UnsupportedOperationException(new StringBuilder(101).append("Provided data element number (")
            .append(length).append(") should be multiple of the Mat channels count (").append(CvType.channels(type))
            .append(")").toString());
      }
      if (CvType.depth(type) != 4) {
        throw new UnsupportedOperationException(new StringBuilder(44)
            .append("Mat data type is not compatible: ").append(type).toString());
      }
      channelsMat.put(0, 0, handles);
    } else {
      channelsMat = new Mat();
    }
    tmpMatCollector.track(channelsMat);
    // merge reads the channels list, so the changed Y, U and V become matInYuv, which cvtColor
    // then converts back into the caller's mat.
    Core.merge(channels, matInYuv);
    Imgproc.cvtColor(matInYuv, mat, 57);
  }

}
