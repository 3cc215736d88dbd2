/*
 * Decoration hooks that draw nothing and give every item zero offsets, plus two static helpers:
 * one forwards a pointer-capture change to a window callback, and one builds a single-segment line
 * path.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.Window;

public class ItemDecorationBase {
  public void onDraw(Canvas c, RecyclerView parent) {}

  public void onDrawOver(Canvas c, RecyclerView parent) {}

  // Reads the item position and leaves every offset at zero.
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // Throws ClassCastException if the view's params are not RecyclerView.LayoutParams.
    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
    lp.getViewPosition();
    outRect.set(0, 0, 0, 0);
  }

  static void dispatchPointerCaptureChanged(Window.Callback callback, boolean obtain) {
    callback.onPointerCaptureChanged(obtain);
  }

  /**
   * For (0, 0, 10, 5) the path starts at the origin and holds one straight segment to (10, 5).
   */
  public static Path createLinePath(float x1, float y1, float x2, float y2) {
    Path linePath = new Path();
    linePath.moveTo(x1, y1);
    linePath.lineTo(x2, y2);
    return linePath;
  }

}
