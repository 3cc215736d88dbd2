/*
 * Returns the straight-line distance between two points from their float differences.
 */
package unnamed;

import android.graphics.PointF;

public final class PointMath {

  public static double distance(PointF a, PointF b) {
    float dx = a.x - b.x;
    float dy = a.y - b.y;
    return Math.sqrt(dx * dx + dy * dy);
  }

}
