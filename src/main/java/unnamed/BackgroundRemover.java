/*
 * Whitens the background around a document in a Bitmap when backgroundRemovalAmount is above zero,
 * and otherwise returns the input untouched. It Otsu-thresholds four border strips, each a
 * fraction of the image size, into a mask. It keeps the set pixels that a flood fill can reach
 * from the outer edge, then clears those reached again by a fill from the inner rectangle. It
 * dilates what remains and paints it white on a new bitmap. Every Mat is registered with
 * MatCollector so it is released when the try block closes.
 */
package unnamed;

import org.opencv.core.CvType;

import com.google.common.base.Stopwatch;

import org.opencv.core.Size;

import org.opencv.core.Scalar;

import com.google.common.base.Function;

import android.graphics.Bitmap;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.Range;
import org.opencv.imgproc.Imgproc;

public final class BackgroundRemover implements Function {
  public final EnhancementOptions options;

  public BackgroundRemover(EnhancementOptions options) {
    this.options = options;
  }

  @Override
  public final Object apply(Object o) {
    EnhancementOptions options = this.options;
    Bitmap bitmap = (Bitmap) o;
    double amount = options.backgroundRemovalAmount;
    // Zero or negative amounts skip all work; the same bitmap is returned and is not recycled.
    if (!(amount <= 0.0D)) {
      try (TraceSection trace = PermissionChecker.startTrace("Background Removal")) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        try (MatCollector mats = new MatCollector()) {
          Stopwatch stopwatch = Stopwatch.createStarted();
          Mat source = new Mat(bitmap.getWidth(), bitmap.getHeight(), CvType.CV_8UC4);
          mats.register(source);
          Utils.bitmapToMat(bitmap, source);
          Logger5 openCvLogger = FloodFill.OPENCV_IMPL_NAME;
          int rows = source.rows();
          int cols = source.cols();
          // Margins scale with size: 1000 rows at amount 0.05 give rowMargin 50 and innerRowEnd
          // 950, so the top strip is rows 0–49 and the bottom strip is rows 950–999.
          int rowMargin = (int) (rows * amount);
          int colMargin = (int) (cols * amount);
          int innerColEnd = cols - colMargin;
          int innerRowEnd = rows - rowMargin;
          // Border strips of the image: top, right, bottom, left.
          int[][] regions = new int[][]{{0, rowMargin, 0, cols}, {0, rows, innerColEnd, cols}, {innerRowEnd, rows, 0, cols}, {0, rows, 0, colMargin}};
          Mat mask = Mat.zeros(rows, cols, CvType.CV_8UC1);
          mats.register(mask);

          for (int region = 0; region < 4; ++region) {
            int[] bounds = regions[region];
            Range rowRange = new Range(bounds[0], bounds[1]);
            Range colRange = new Range(bounds[2], bounds[3]);
            Mat border = source.submat(rowRange, colRange);
            Mat converted = new Mat();
            mats.register(converted);
            // Each strip is converted with conversion code 45, and only channel 0 of the result is
            // thresholded.
            Imgproc.cvtColor(border, converted, 45);
            Mat channel = new Mat();
            mats.register(channel);
            Core.extractChannel(converted, channel, 0);
            // Otsu picks a separate threshold for each strip, so every strip splits into 0 and 255
            // by its own pixel distribution.
            Imgproc.threshold(channel, channel, 0.0, 255.0, Imgproc.THRESH_BINARY | Imgproc.THRESH_OTSU);
            // This Mat is a view into mask, so the bitwise_or below writes the strip's result
            // straight into the full mask.
            Mat maskRegion = new Mat(mask, rowRange, colRange);
            mats.register(maskRegion);
            long maskRegionAddress = maskRegion.nativeObj;
            Core.bitwise_or(maskRegion, channel, maskRegion);
          }

          // Type 5 is 32-bit float, which lets mask.get fill the float[] copy used by both flood
          // fills.
          mask.convertTo(mask, 5);
          int total = (int) mask.total();
          int maskCols = mask.cols();
          int maskRows = mask.rows();
          float[] pixels = new float[total];
          mask.get(0, 0, pixels);
          BitSet reached = new BitSet(total);
          // Seeds the queue from the frame between the two outer corners, marking seeds in reached
          // so that no index is queued twice.
          ArrayDeque queue = FloodFill.enqueueBorderPixels(new GridPoint(0, 0), new GridPoint(maskRows - 1, maskCols - 1), pixels, maskCols, reached);
          int pixelsHit = 0;

          // Flood fill from the outer edge over the pixels set in the mask.
          while (!queue.isEmpty()) {
            int index = (Integer) queue.pollFirst();
            ++pixelsHit;
            // Row-major decode: with 1000 columns, index 2050 gives row 2 and col 50.
            int row = index / maskCols;
            int col = index - row * maskCols;
            List offsets = FloodFill.NEIGHBOR_OFFSETS;
            int count = offsets.size();

            for (int k = 0; k < count; ++k) {
              GridPoint offset = (GridPoint) offsets.get(k);
              int neighborRow = offset.row + row;
              int neighborCol = offset.col + col;
              if (neighborRow >= 0 && neighborRow < maskRows && neighborCol >= 0 && neighborCol < maskCols) {
                int neighbor = neighborRow * maskCols + neighborCol;
                // Growth runs only through pixels equal to 255; the reached check keeps each pixel
                // to a single visit.
                if (pixels[neighbor] == 255.0F && !reached.get(neighbor)) {
                  reached.set(neighbor);
                  queue.addLast(neighbor);
                }
              }
            }
          }

          ((LogBuilder) ((LogBuilder) openCvLogger.d()).i("com/google/area120/paperwork/android/image/BackgroundRemovalOpenCVImpl", "removeAreasNotTouchingOutside", 170, "BackgroundRemovalOpenCVImpl.java")).r("Pixels Hit %s", pixelsHit);
          // Keep only the pixels reached from the outer edge.
          Arrays.fill(pixels, 0.0F);
          // After this loop a pixel is 255 only if it was reached from the outer edge; set pixels
          // not connected to that edge are gone.
          for (int bit = reached.nextSetBit(0); bit != -1; bit = reached.nextSetBit(bit + 1)) {
            pixels[bit] = 255.0F;
          }

          // The inner frame sits just inside the margins, at row rowMargin-1 and col colMargin-1,
          // out to innerRowEnd and innerColEnd.
          GridPoint innerStart = new GridPoint(rowMargin - 1, colMargin - 1);
          GridPoint innerEnd = new GridPoint(innerRowEnd, innerColEnd);
          BitSet cleared = new BitSet(total);
          ArrayDeque innerQueue = FloodFill.enqueueBorderPixels(innerStart, innerEnd, pixels, maskCols, cleared);

          // Flood fill from the inner rectangle, clearing the set pixels it reaches.
          while (!innerQueue.isEmpty()) {
            int index = (Integer) innerQueue.pollFirst();
            int row = index / maskCols;
            int col = index - row * maskCols;
            List offsets = FloodFill.NEIGHBOR_OFFSETS;
            int count = offsets.size();

            for (int k = 0; k < count; ++k) {
              GridPoint offset = (GridPoint) offsets.get(k);
              int neighborRow = offset.row + row;
              int neighborCol = offset.col + col;
              if (neighborRow >= 0 && neighborRow < maskRows && neighborCol >= 0 && neighborCol < maskCols) {
                int neighbor = neighborRow * maskCols + neighborCol;
                // Any nonzero neighbour is zeroed and queued once through cleared, so background
                // connected to the inner frame is erased.
                if (pixels[neighbor] != 0.0F) {
                  pixels[neighbor] = 0.0F;
                  if (!cleared.get(neighbor)) {
                    cleared.set(neighbor);
                    innerQueue.addLast(neighbor);
                  }
                }
              }
            }
          }

          mask.put(0, 0, pixels);
          // Converts back to 8-bit, since setTo below uses the mask to choose which pixels to
          // write.
          mask.convertTo(mask, 0);
          Size kernelSize = new Size(5.0D, 5.0D);
          Mat kernel = Imgproc.getStructuringElement(2, kernelSize);
          mats.register(kernel);
          long maskAddress = mask.nativeObj;
          // A 5x5 element widens the mask by up to two pixels on each side, covering ragged edges
          // of the background.
          Imgproc.dilate(mask, mask, kernel);
          // Paint the masked background white.
          ScalarValue white = ScalarValue.a(255.0D);
          double[] color = white.a;
          // Only pixels where the mask is nonzero are set to white; every other source pixel is
          // kept.
          source.setTo(new Scalar(color[0], color[1], color[2], color[3]), mask);
          Utils.matToBitmap(source, result);
          ((LogBuilder) ((LogBuilder) BackgroundRemovalConstants.BACKGROUND_REMOVAL_IMPL.d()).i("com/google/area120/paperwork/android/image/BackgroundRemovalImpl", "run", 34, "BackgroundRemovalImpl.java")).s("BG Removal Time %sms", stopwatch.elapsed(TimeUnit.MILLISECONDS));
          // The input is recycled here, so callers must use only the returned bitmap after a
          // removal pass.
          bitmap.recycle();
        }
        return result;
      }
    }
    return bitmap;
  }
}
