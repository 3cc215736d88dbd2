package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;

import java.util.concurrent.Callable;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * Kind 3 (ImageEnhancer.cropAndRotate): cuts the page out of the bitmap along its quad, straightening
 * it with a perspective warp, and turns the result clockwise by the rotation (a multiple of 90
 * degrees). The page's size is the longer of each pair of opposite quad edges. A null quad keeps
 * the whole bitmap.
 */
public final class CropRotateCallable implements Callable<Bitmap> {
  private final Bitmap bitmap;
  private final CropQuad quad;
  private final int rotation;
  private final int kind;

  public CropRotateCallable(Bitmap bitmap, CropQuad quad, int rotation, int kind) {
    this.bitmap = bitmap;
    this.quad = quad;
    this.rotation = rotation;
    this.kind = kind;
  }

  @Override
  public Bitmap call() {
    OpenCvLoader.ensureLoaded();
    Mat source = new Mat();
    Mat page = new Mat();
    Mat turned = new Mat();
    try {
      Utils.bitmapToMat(bitmap, source);
      if (quad == null) {
        source.copyTo(page);
      } else {
        warp(source, page);
      }
      Mat result = page;
      int quarterTurns = Math.floorMod(Math.round(rotation / 90.0f), 4);
      if (quarterTurns != 0) {
        Core.rotate(page, turned, quarterTurns == 1 ? Core.ROTATE_90_CLOCKWISE
            : quarterTurns == 2 ? Core.ROTATE_180 : Core.ROTATE_90_COUNTERCLOCKWISE);
        result = turned;
      }
      Bitmap output = Bitmap.createBitmap(result.cols(), result.rows(), Bitmap.Config.ARGB_8888);
      Utils.matToBitmap(result, output);
      return output;
    } finally {
      source.release();
      page.release();
      turned.release();
    }
  }

  /** Maps the quad's corners onto an upright rectangle of the page's size. */
  private void warp(Mat source, Mat page) {
    PointF tl = quad.topLeft;
    PointF tr = quad.topRight;
    PointF br = quad.bottomRight;
    PointF bl = quad.bottomLeft;
    int width = Math.max(1, Math.round(Math.max(distance(tl, tr), distance(bl, br))));
    int height = Math.max(1, Math.round(Math.max(distance(tl, bl), distance(tr, br))));
    MatOfPoint2f from = new MatOfPoint2f(point(tl), point(tr), point(br), point(bl));
    MatOfPoint2f to = new MatOfPoint2f(
        new Point(0, 0), new Point(width, 0), new Point(width, height), new Point(0, height));
    Mat transform = Imgproc.getPerspectiveTransform(from, to);
    try {
      Imgproc.warpPerspective(source, page, transform, new Size(width, height), Imgproc.INTER_LINEAR);
    } finally {
      transform.release();
      from.release();
      to.release();
    }
  }

  private static Point point(PointF p) {
    return new Point(p.x, p.y);
  }

  private static float distance(PointF a, PointF b) {
    return (float) Math.hypot(a.x - b.x, a.y - b.y);
  }
}
