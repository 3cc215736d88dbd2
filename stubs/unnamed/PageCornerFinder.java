// Part of the stand-ins for the native vision pipeline and the native rectifier (NativePipeline, RectifierStandIn): finds a page's corners in an image with OpenCV, as those libraries would.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * The page in a photo: the edges of the image (Canny), their outlines, and of those the largest
 * convex one with four corners that covers at least a tenth of the image. The corners come as
 * x, y pairs in the image's pixels, in the order top-left, top-right, bottom-right, bottom-left;
 * when no page is found they are the image's own corners.
 */
public final class PageCornerFinder {
  /** Images are searched at this size (longer side) at most; the corners are scaled back. */
  private static final int SEARCH_SIZE = 512;

  private PageCornerFinder() {}

  /** The page's corners in the image in imageFile, decoded with the given sample size (1 = full size). */
  public static float[] findCorners(String imageFile, int sampleSize) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = sampleSize;
    Bitmap bitmap = BitmapFactory.decodeFile(imageFile, options);
    if (bitmap == null) {
      throw new IllegalArgumentException("Not an image: " + imageFile);
    }
    return findCorners(bitmap);
  }

  /** The page's corners in bitmap. */
  public static float[] findCorners(Bitmap bitmap) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    float[] corners = {0, 0, width, 0, width, height, 0, height};
    OpenCvLoader.ensureLoaded();
    Mat rgba = new Mat();
    Mat gray = new Mat();
    Mat edges = new Mat();
    List<MatOfPoint> outlines = new ArrayList<>();
    try {
      Utils.bitmapToMat(bitmap, rgba);
      Imgproc.cvtColor(rgba, gray, Imgproc.COLOR_RGBA2GRAY);
      double scale = Math.min(1.0, (double) SEARCH_SIZE / Math.max(width, height));
      if (scale < 1.0) {
        Imgproc.resize(gray, gray, new Size(Math.round(width * scale), Math.round(height * scale)), 0, 0, Imgproc.INTER_AREA);
      }
      Imgproc.GaussianBlur(gray, gray, new Size(5, 5), 0);
      Imgproc.Canny(gray, edges, 50, 150);
      Imgproc.findContours(edges, outlines, new Mat(), Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE);

      double largest = 0.1 * gray.rows() * gray.cols();
      Point[] page = null;
      for (MatOfPoint outline : outlines) {
        MatOfPoint2f curve = new MatOfPoint2f(outline.toArray());
        MatOfPoint2f polygon = new MatOfPoint2f();
        Imgproc.approxPolyDP(curve, polygon, 0.02 * Imgproc.arcLength(curve, true), true);
        double area = Math.abs(Imgproc.contourArea(polygon));
        if (polygon.rows() == 4 && area > largest
            && Imgproc.isContourConvex(new MatOfPoint(polygon.toArray()))) {
          largest = area;
          page = polygon.toArray();
        }
      }
      if (page != null) {
        // Top-left has the smallest x + y, bottom-right the largest; top-right the smallest
        // y - x, bottom-left the largest.
        Point topLeft = page[0];
        Point topRight = page[0];
        Point bottomRight = page[0];
        Point bottomLeft = page[0];
        for (Point point : page) {
          topLeft = point.x + point.y < topLeft.x + topLeft.y ? point : topLeft;
          bottomRight = point.x + point.y > bottomRight.x + bottomRight.y ? point : bottomRight;
          topRight = point.y - point.x < topRight.y - topRight.x ? point : topRight;
          bottomLeft = point.y - point.x > bottomLeft.y - bottomLeft.x ? point : bottomLeft;
        }
        Point[] ordered = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
          corners[2 * i] = (float) Math.min(width, Math.max(0, ordered[i].x / scale));
          corners[2 * i + 1] = (float) Math.min(height, Math.max(0, ordered[i].y / scale));
        }
      }
    } finally {
      rgba.release();
      gray.release();
      edges.release();
      for (MatOfPoint outline : outlines) {
        outline.release();
      }
    }
    return corners;
  }
}
