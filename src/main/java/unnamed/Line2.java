/*
 * Infinite 2D line stored as an origin and a direction, used as a quad edge. intersect solves
 * where two such lines cross; equality, hashing and copy all work on the four float values.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Locale;

public final class Line2 {
  public final transient PointF origin;
  public final transient PointF direction;

  /**
   * With normalisation on, the direction is scaled to length 1, so (3, 4) becomes (0.6, 0.8). A
   * zero direction divides 0 by 0 and becomes NaN.
   */
  public Line2(float line, float quad, float controller, float corners, boolean lineScratch) {
    this.origin = new PointF(line, quad);
    this.direction = new PointF(controller, corners);
    if (lineScratch) {
      float endMarkerRadius = this.direction.length();
      this.direction.set(this.direction.x / endMarkerRadius, this.direction.y / endMarkerRadius);
    }
  }

  public final boolean intersect(Line2 controller, PointF quad) {
    // Cross product of the two directions: 0 means the lines are parallel, and NaN means a
    // direction is degenerate.
    float corners = controller.direction.y * this.direction.x - controller.direction.x * this.direction.y;
    float lineScratch = controller.direction.x * (this.origin.y - controller.origin.y) - controller.direction.y * (this.origin.x - controller.origin.x);
    if (corners != 0.0F && !Float.isNaN(corners)) {
      // Passing a null point just tests whether the lines cross.
      if (quad != null) {
        // Solves origin + t*direction = other origin + s*other direction for t. For this line at
        // (0,0) along (1,0) and the other at (5,-3) along (0,1), the determinant is 1 and the
        // numerator 5, giving (5, 0).
        float strokesBeingDrawn = lineScratch / corners;
        quad.set(this.origin.x + this.direction.x * strokesBeingDrawn, this.origin.y + this.direction.y * strokesBeingDrawn);
      }
      return true;
    }
    return false;
  }

  public final boolean equals(Object controller) {
    if (this == controller) {
      return true;
    }
    if (!(controller instanceof Line2)) {
      return false;
    }
    Line2 corners = (Line2) controller;
    Line2 other = corners;
    // Exact float comparison with no tolerance.
    return other.origin.equals(this.origin.x, this.origin.y) && other.direction.equals(this.direction.x, this.direction.y);
  }

  private Line2(Line2 controller) {
    this.origin = new PointF(controller.origin.x, controller.origin.y);
    this.direction = new PointF(controller.direction.x, controller.direction.y);
  }

  /**
   * A deep copy with new PointFs, so edits to the copy never reach this line.
   */
  public final Line2 copy() {
    return new Line2(this);
  }

  public final int hashCode() {
    return (31 * (31 * (31 * (Float.floatToIntBits(this.origin.x) + 527) + Float.floatToIntBits(this.origin.y)) + Float.floatToIntBits(this.direction.x))) + Float.floatToIntBits(this.direction.y);
  }

  public final String toString() {
    return String.format(Locale.US, "[inlier(%f, %f), unitVector(%f, %f)]", Float.valueOf(this.origin.x), Float.valueOf(this.origin.y), Float.valueOf(this.direction.x), Float.valueOf(this.direction.y));
  }
}
