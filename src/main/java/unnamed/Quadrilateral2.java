/*
 * Holds a crop quad as four edge lines (top, right, bottom, left) rather than four points. Each
 * side has a candidate list, and cornerIndices picks the candidate copied into corners as the
 * current edge. Corner k is where edge k-1 meets edge k, so computeCorners and getCorners derive
 * the points from the edges. The Parcel constructor and writeToParcel carry every field, with each
 * candidate list prefixed by its length.
 */
package unnamed;

import com.google.common.base.Preconditions;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;

public final class Quadrilateral2 implements Parcelable {
  public static final Logger5 logger = Logger5.l("com/google/area120/paperwork/android/edit/crop/Quadrilateral");
  /**
   * Holds edges, not points, indexed 0 top, 1 right, 2 bottom, 3 left; CropEditorController writes
   * into it directly.
   */
  public final Line2[] corners;
  public static final Parcelable.Creator<Quadrilateral2> CREATOR = new MultiParcelCreator(15);
  /**
   * For each side, the index into that side's candidate list that supplies the current edge.
   */
  private final int[] cornerIndices;
  private int width;
  private int height;
  private float scale;
  private float tolerance;
  private ArrayList topCandidates;
  private ArrayList rightCandidates;
  private ArrayList bottomCandidates;
  private ArrayList leftCandidates;

  /**
   * Edges are read without renormalising, so stored direction values come back unchanged.
   */
  public Quadrilateral2(Parcel controller) {
    this.corners = new Line2[4];
    this.scale = 1.0F;
    this.cornerIndices = new int[4];
    this.width = controller.readInt();
    this.height = controller.readInt();
    this.scale = controller.readFloat();
    this.tolerance = controller.readFloat();
    this.topCandidates = new ArrayList(4);
    // Each list is preceded by its element count, and a count of 0 leaves it empty.
    for (int file = 0, count = controller.readInt(); file < count; file++) {
      this.topCandidates.add(Quadrilateral2.readEdge(controller));
    }
    this.rightCandidates = new ArrayList(4);
    for (int quad = 0, count = controller.readInt(); quad < count; quad++) {
      this.rightCandidates.add(Quadrilateral2.readEdge(controller));
    }
    this.bottomCandidates = new ArrayList(4);
    for (int previous = 0, count = controller.readInt(); previous < count; previous++) {
      this.bottomCandidates.add(Quadrilateral2.readEdge(controller));
    }
    this.leftCandidates = new ArrayList(4);
    for (int next = 0, count = controller.readInt(); next < count; next++) {
      this.leftCandidates.add(Quadrilateral2.readEdge(controller));
    }
    // The current edges have no count because there are always four.
    for (int fileIndex = 0; fileIndex < 4; fileIndex++) {
      this.corners[fileIndex] = Quadrilateral2.readEdge(controller);
    }
    // readIntArray fills the existing four-element array and requires the written array to be that
    // length.
    controller.readIntArray(this.cornerIndices);
  }

  /**
   * Takes eight floats, the x and y of top-left, top-right, bottom-right and bottom-left, plus the
   * image width and height.
   */
  public Quadrilateral2(float[] lineScratch, int strokePaint, int highlightPaint) {
    this.corners = new Line2[4];
    this.scale = 1.0F;
    this.cornerIndices = new int[4];
    this.topCandidates = new ArrayList(1);
    this.rightCandidates = new ArrayList(1);
    this.bottomCandidates = new ArrayList(1);
    this.leftCandidates = new ArrayList(1);
    // Each edge starts at one corner and points to the next clockwise, normalised; top-left (0,0)
    // and top-right (100,0) give origin (0,0) and direction (1,0).
    this.topCandidates.add(new Line2(lineScratch[0], lineScratch[1], lineScratch[2] - lineScratch[0], lineScratch[3] - lineScratch[1], true));
    this.rightCandidates.add(new Line2(lineScratch[2], lineScratch[3], lineScratch[4] - lineScratch[2], lineScratch[5] - lineScratch[3], true));
    this.bottomCandidates.add(new Line2(lineScratch[4], lineScratch[5], lineScratch[6] - lineScratch[4], lineScratch[7] - lineScratch[5], true));
    this.leftCandidates.add(new Line2(lineScratch[6], lineScratch[7], lineScratch[0] - lineScratch[6], lineScratch[1] - lineScratch[7], true));
    this.width = strokePaint;
    this.height = highlightPaint;
    int shorterSide = strokePaint > highlightPaint ? highlightPaint : strokePaint;
    // For a 3000x4000 image this is 3000 * 1 / 100 = 30.
    this.tolerance = (shorterSide * this.scale) / 100.0f;
    // Every side starts on its only candidate, index 0.
    Arrays.fill(this.cornerIndices, 0, 4, 0);
    // Copies are used, so later edits to corners leave the candidate lists unchanged.
    this.corners[0] = ((Line2) this.topCandidates.get(this.cornerIndices[0])).copy();
    this.corners[1] = ((Line2) this.rightCandidates.get(this.cornerIndices[1])).copy();
    this.corners[2] = ((Line2) this.bottomCandidates.get(this.cornerIndices[2])).copy();
    this.corners[3] = ((Line2) this.leftCandidates.get(this.cornerIndices[3])).copy();
  }

  /**
   * Corner i lies between edges i-1 (wrapping 0 to 3) and i, so corner 0 gives (3, 0) and corner 2
   * gives (1, 2).
   */
  public static Pair getAdjacentCornerPair(int endMarkerRadius) {
    int cornerPoint = endMarkerRadius == 0 ? 3 : endMarkerRadius - 1;
    return new Pair(cornerPoint, endMarkerRadius);
  }

  /**
   * Finds point 0 from left and top, 1 from top and right, 2 from right and bottom, and 3 from
   * bottom and left. It returns null at the first parallel or NaN pair and makes no other shape
   * check.
   */
  public final StackDetailAdapterFactory computeCorners() {
    Line2 finalPoint = this.corners[0];
    Line2 fingerY = this.corners[1];
    Line2 previewMargin = this.corners[2];
    Line2 originalPoint = this.corners[3];
    StackDetailAdapterFactory viewState = new StackDetailAdapterFactory((byte[]) null);
    if (!originalPoint.intersect(finalPoint, viewState.getPoint(0))) {
      return null;
    }
    if (!finalPoint.intersect(fingerY, viewState.getPoint(1))) {
      return null;
    }
    if (!fingerY.intersect(previewMargin, viewState.getPoint(2))) {
      return null;
    }
    if (!previewMargin.intersect(originalPoint, viewState.getPoint(3))) {
      return null;
    }
    return viewState;
  }

  /**
   * Passes false so the direction is used as read, without normalising it again.
   */
  private static Line2 readEdge(Parcel file) {
    return new Line2(file.readFloat(), file.readFloat(), file.readFloat(), file.readFloat(), false);
  }

  private static final void writeEdge(Parcel cornerIndices, Line2 webview) {
    cornerIndices.writeFloat(webview.origin.x);
    cornerIndices.writeFloat(webview.origin.y);
    cornerIndices.writeFloat(webview.direction.x);
    cornerIndices.writeFloat(webview.direction.y);
  }

  public final boolean equals(Object end) {
    if (this == end) {
      return true;
    }
    if (!(end instanceof Quadrilateral2)) {
      return false;
    }
    Quadrilateral2 corners = (Quadrilateral2) end;
    Quadrilateral2 other = corners;
    // Compares every field, including candidates and indices, so quads with the same current edges
    // but different candidates are not equal.
    return this.width == other.width && this.height == other.height && this.tolerance == other.tolerance && this.scale == other.scale && Arrays.equals(this.cornerIndices, other.cornerIndices) && Arrays.equals(this.corners, other.corners) && this.topCandidates.equals(other.topCandidates) && this.rightCandidates.equals(other.rightCandidates) && this.bottomCandidates.equals(other.bottomCandidates) && this.leftCandidates.equals(other.leftCandidates);
  }

  public final int describeContents() {
    return 0;
  }

  /**
   * Throws a NullPointerException when computeCorners fails, so callers need a quad whose adjacent
   * edges all intersect.
   */
  public final PointF[] getCorners() {
    StackDetailAdapterFactory viewState = computeCorners();
    Preconditions.checkNotNull(viewState);
    return (PointF[]) viewState.store;
  }

  public final int hashCode() {
    // Uses the same fields as equals, which keeps the two consistent.
    return 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (this.width + 527) + this.height) + Float.floatToIntBits(this.tolerance)) + Float.floatToIntBits(this.scale)) + Arrays.hashCode(this.corners)) + Arrays.hashCode(this.cornerIndices)) + this.topCandidates.hashCode()) + this.rightCandidates.hashCode()) + this.bottomCandidates.hashCode()) + this.leftCandidates.hashCode();
  }

  /**
   * Writes width, height, scale, tolerance, the four candidate lists (each preceded by its size),
   * corners and cornerIndices.
   * The Parcel constructor reads them in this order.
   */
  public final void writeToParcel(Parcel cornerIndices, int highlightRadius) {
    cornerIndices.writeInt(this.width);
    cornerIndices.writeInt(this.height);
    cornerIndices.writeFloat(this.scale);
    cornerIndices.writeFloat(this.tolerance);
    cornerIndices.writeInt(this.topCandidates.size());
    for (Object edge : this.topCandidates) {
      Quadrilateral2.writeEdge(cornerIndices, (Line2) edge);
    }
    cornerIndices.writeInt(this.rightCandidates.size());
    for (Object edge : this.rightCandidates) {
      Quadrilateral2.writeEdge(cornerIndices, (Line2) edge);
    }
    cornerIndices.writeInt(this.bottomCandidates.size());
    for (Object edge : this.bottomCandidates) {
      Quadrilateral2.writeEdge(cornerIndices, (Line2) edge);
    }
    cornerIndices.writeInt(this.leftCandidates.size());
    for (Object edge : this.leftCandidates) {
      Quadrilateral2.writeEdge(cornerIndices, (Line2) edge);
    }
    // The four current edges are written with no count, matching the fixed loop in the Parcel
    // constructor.
    for (Line2 edge : this.corners) {
      Quadrilateral2.writeEdge(cornerIndices, edge);
    }
    cornerIndices.writeIntArray(this.cornerIndices);
  }
}
