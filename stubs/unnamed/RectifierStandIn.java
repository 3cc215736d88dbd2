// Stands in for the native rectifier library (librectifier: QuadDetector.extractQuadsInFile, Quadrilateral.rectifyDownsampledJpeg and rectifyJpeg), which this build does not have.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.PointF;

import com.google.bionics.scanner.rectifier.ImageData;
import com.google.bionics.scanner.rectifier.ImageEnhancement.Method;
import com.google.bionics.scanner.rectifier.Quadrilateral;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * The rectifier's quad of the page in an image file: the page's corners as PageCornerFinder finds
 * them, or the image's own border when it finds no page, so the quad the document detector found
 * is kept as it is. Rectifying cuts the quad's page out of the image and straightens it (the
 * app's perspective crop, CropRotateCallable), then enhances it with OpenCV: B&W thresholds it,
 * colour stretches each channel's contrast, colour drawing whitens the paper under the strokes;
 * AUTO is taken as colour.
 */
public final class RectifierStandIn {
  private RectifierStandIn() {}

  /** The page in the image in imageFile, at the given sample size (1 = full size). */
  public static Quadrilateral extractQuadsInFile(String imageFile, int sampleSize) {
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    bounds.inSampleSize = sampleSize;
    BitmapFactory.decodeFile(imageFile, bounds);
    return new Quadrilateral(PageCornerFinder.findCorners(imageFile, sampleSize), bounds.outWidth, bounds.outHeight);
  }

  /** quad.rectifyDownsampledJpeg: the page of the image decoded at inSampleSize, as RGBA pixels. */
  public static ImageData rectifyDownsampledJpeg(Quadrilateral quad, String imagePath, int inSampleSize, Method method) {
    Method used = method == null || method == Method.AUTO ? Method.OPTIMIZE_FOR_COLOR : method;
    Bitmap page = rectify(quad, imagePath, inSampleSize, used);
    ByteBuffer pixels = ByteBuffer.allocate(page.getByteCount());
    page.copyPixelsToBuffer(pixels);
    return new ImageData(pixels.array(), PixelFormat.RGBA_8888, page.getWidth(), page.getHeight(), used);
  }

  /** quad.rectifyJpeg: the page of the full image, written as a JPEG of the given quality. */
  public static Method rectifyJpeg(Quadrilateral quad, String imagePath, String outputPath, Method method, int quality) {
    Method used = method == null || method == Method.AUTO ? Method.OPTIMIZE_FOR_COLOR : method;
    try (OutputStream out = new FileOutputStream(outputPath)) {
      rectify(quad, imagePath, 1, used).compress(Bitmap.CompressFormat.JPEG, quality, out);
      return used;
    } catch (IOException e) {
      return null;
    }
  }

  /** The quad (in its reference frame's pixels) scaled to the decoded image, cut out, enhanced. */
  private static Bitmap rectify(Quadrilateral quad, String imagePath, int inSampleSize, Method method) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = inSampleSize;
    Bitmap image = BitmapFactory.decodeFile(imagePath, options);
    float scaleX = quad.getRefWidth() > 0 ? image.getWidth() / (float) quad.getRefWidth() : 1;
    float scaleY = quad.getRefHeight() > 0 ? image.getHeight() / (float) quad.getRefHeight() : 1;
    PointF[] corners = quad.getVertices();
    for (PointF corner : corners) {
      corner.set(corner.x * scaleX, corner.y * scaleY);
    }
    Bitmap page = new CropRotateCallable(image, CropQuad.create(corners[0], corners[1], corners[2], corners[3]), 0, 3).call();
    return method == Method.NONE ? page : enhance(page, method);
  }

  private static Bitmap enhance(Bitmap page, Method method) {
    OpenCvLoader.ensureLoaded();
    Mat rgba = new Mat();
    Mat work = new Mat();
    List<Mat> channels = new ArrayList<>();
    try {
      Utils.bitmapToMat(page, rgba);
      if (method == Method.OPTIMIZE_FOR_BW) {
        Imgproc.cvtColor(rgba, work, Imgproc.COLOR_RGBA2GRAY);
        Imgproc.adaptiveThreshold(work, work, 255, Imgproc.ADAPTIVE_THRESH_GAUSSIAN_C, Imgproc.THRESH_BINARY, 15, 10);
        Imgproc.cvtColor(work, rgba, Imgproc.COLOR_GRAY2RGBA);
      } else {
        Core.split(rgba, channels);
        for (int i = 0; i < 3; i++) {
          Mat channel = channels.get(i);
          if (method == Method.OPTIMIZE_FOR_COLOR_DRAWING) {
            // The paper's light, a wide blur of the channel's brightest parts, is divided out.
            Imgproc.dilate(channel, work, Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(7, 7)));
            Imgproc.blur(work, work, new Size(15, 15));
            Core.divide(channel, work, channel, 255);
          } else {
            Core.normalize(channel, channel, 0, 255, Core.NORM_MINMAX);
          }
        }
        Core.merge(channels, rgba);
      }
      Bitmap result = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
      Utils.matToBitmap(rgba, result);
      return result;
    } finally {
      rgba.release();
      work.release();
      for (Mat channel : channels) {
        channel.release();
      }
    }
  }
}
