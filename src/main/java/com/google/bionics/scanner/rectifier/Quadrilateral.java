package com.google.bionics.scanner.rectifier;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.google.bionics.scanner.rectifier.ImageEnhancement.Method;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import unnamed.BufferHolder;
import unnamed.MultiParcelCreator;
import unnamed.Logger4;
import unnamed.NativeLibLoader;
import unnamed.ThrowableHelper;
import unnamed.VertexShape;

/**
 * Quadrilateral shape in 2D. It is composed of four different groups of lines, the top, bottom,
 * left and right group.
 *
 * The quad object also internally has a reference frame size and a line distance threshold (for
 * finding nearby lines, used in {@link #nearestLineIndex}).
 *
 * The lines used in the quad are selected from the four groups of lines by the lineIndex array.
 * lineBuffer store the actual lines that were selected.
 */
public class Quadrilateral implements VertexShape, Parcelable, Serializable {
  static {
    new Logger4();
    // The native methods below need this library loaded before first use.
    NativeLibLoader.load("rectifier");
  }

  /**
   * Raw lists of Line; each group must be non-empty, since refreshLines reads index 0.
   */
  public ArrayList topLines;
  public ArrayList rightLines;
  public ArrayList bottomLines;
  public ArrayList leftLines;
  public final Line[] lineBuffer;
  private int refWidth;
  private int refHeight;
  /**
   * Percent of the shorter reference side; 1.0 means one percent.
   */
  private float lineDistThresholdPercentage = 1.0f;
  /**
   * Derived in updateThreshold, never set directly.
   */
  private float lineDistThreshold;
  // store the line selection
  public final int[] lineIndex = new int[4];

  public Quadrilateral(Line[] topLines, Line[] rightLines, Line[] bottomLines, Line[] leftLines,
      int width, int height) {
    // The lists can grow or shrink, but the Line objects are the caller's own, not copies.
    this.topLines = new ArrayList(Arrays.asList(topLines));
    this.rightLines = new ArrayList(Arrays.asList(rightLines));
    this.bottomLines = new ArrayList(Arrays.asList(bottomLines));
    this.leftLines = new ArrayList(Arrays.asList(leftLines));

    // lineBuffer is allocated before refreshLines, which writes into it.
    setRefSize(width, height);
    lineBuffer = new Line[4];
    refreshLines();
  }

  /**
   * Deep copy, so edits to either quad's lines never affect the other; q's lineBuffer must hold
   * four non-null lines.
   */
  public Quadrilateral(Quadrilateral q) {
    topLines = new ArrayList(q.topLines.size());
    for (Iterator it = q.topLines.iterator(); it.hasNext();) {
      topLines.add(((Line) it.next()).copy());
    }

    rightLines = new ArrayList(q.rightLines.size());
    for (Iterator it = q.rightLines.iterator(); it.hasNext();) {
      rightLines.add(((Line) it.next()).copy());
    }

    bottomLines = new ArrayList(q.bottomLines.size());
    for (Iterator it = q.bottomLines.iterator(); it.hasNext();) {
      bottomLines.add(((Line) it.next()).copy());
    }

    leftLines = new ArrayList(q.leftLines.size());
    for (Iterator it = q.leftLines.iterator(); it.hasNext();) {
      leftLines.add(((Line) it.next()).copy());
    }

    // Copied before setRefSize because it recomputes the threshold from this percentage.
    lineDistThresholdPercentage = q.lineDistThresholdPercentage;
    setRefSize(q.getRefWidth(), q.getRefHeight());
    lineBuffer = new Line[4];
    for (int i = 0; i < 4; ++i) {
      lineBuffer[i] = q.lineBuffer[i].copy();
      lineIndex[i] = q.lineIndex[i];
    }
  }

  /**
   * Constructs a Quad from four vertices in a float array
   * @param verticesArray the float array, must hold at least eight values
   * @param width the width of the quad reference frame
   * @param height the height of the quad reference frame
   */
  public Quadrilateral(float[] verticesArray, int width, int height) {
    topLines = new ArrayList(1);
    rightLines = new ArrayList(1);
    bottomLines = new ArrayList(1);
    leftLines = new ArrayList(1);

    // Edges run v0 to v1 (top), v1 to v2 (right), v2 to v3 (bottom), v3 to v0 (left); for the
    // square (0,0),(10,0),(10,10),(0,10) top is through (0, 0) along (1, 0). Repeated vertices
    // give NaN directions.
    topLines.add(new Line(verticesArray[0], verticesArray[1],
        verticesArray[2] - verticesArray[0], verticesArray[3] - verticesArray[1], true));
    rightLines.add(new Line(verticesArray[2], verticesArray[3],
        verticesArray[4] - verticesArray[2], verticesArray[5] - verticesArray[3], true));
    bottomLines.add(new Line(verticesArray[4], verticesArray[5],
        verticesArray[6] - verticesArray[4], verticesArray[7] - verticesArray[5], true));
    leftLines.add(new Line(verticesArray[6], verticesArray[7],
        verticesArray[0] - verticesArray[6], verticesArray[1] - verticesArray[7], true));

    setRefSize(width, height);
    lineBuffer = new Line[4];
    refreshLines();
  }

  // Gives the parcel creator access to the private parcel constructor
  public Quadrilateral(Parcel in, ThrowableHelper unused) {
    this(in);
  }

  /**
   * Updates the threshold, selects the first line of each group and copies the selected lines
   * into lineBuffer.
   */
  public final void refreshLines() {
    updateThreshold();
    // Resets the selection to the first line of every group; an empty group throws
    // IndexOutOfBoundsException. Copies keep later lineBuffer edits out of the groups.
    Arrays.fill(lineIndex, 0, 4, 0);
    lineBuffer[0] = ((Line) topLines.get(lineIndex[0])).copy();
    lineBuffer[1] = ((Line) rightLines.get(lineIndex[1])).copy();
    lineBuffer[2] = ((Line) bottomLines.get(lineIndex[2])).copy();
    lineBuffer[3] = ((Line) leftLines.get(lineIndex[3])).copy();
  }

  /**
   * Turns a lineIndex such that lineBuffer[rotatedIndex(i, rotation)] is equivalent
   * to lineBuffer[i] before rotation
   */
  public static int rotatedIndex(int i, int rotation) {
    // Rounds to a multiple of 90 and wraps into [0, 360): 90 gives index (i + 3) & 3, -90 becomes
    // 270 and gives (i + 1) & 3. Halfway values round up, so 45 becomes 90 and -45 becomes 0.
    int degrees = Math.round((float) rotation / 90) * 90;
    if (degrees < 0) {
      degrees += 360;
    } else if (degrees >= 360) {
      degrees %= 360;
    }
    return (i + 4 - (int) (degrees / 90)) & 3;
  }

  /**
   * Given a corner/line index, compute the rotated indices of the two nearest lines of the quad
   * corner
   */
  public static Pair adjacentPair(int i) {
    // Corner i lies between line i - 1 and line i; corner 0 joins left (3) and top (0).
    return new Pair((i == 0) ? 3 : i - 1, i);
  }

  /** Returns the four corners of the quad, or {@code null} if two adjacent lines are parallel. */
  @Override
  public PointF[] getVertices() {
    Line tline = this.lineBuffer[0];
    Line rline = this.lineBuffer[1];
    Line bline = this.lineBuffer[2];
    Line lline = this.lineBuffer[3];

    // Vertex i is the intersection of lines i - 1 and i, the same pairing as adjacentPair.
    BufferHolder vertices = new BufferHolder();
    if (!lline.intersect(tline, vertices.getPoint(0))) {
      vertices = null;
    } else if (!tline.intersect(rline, vertices.getPoint(1))) {
      vertices = null;
    } else if (!rline.intersect(bline, vertices.getPoint(2))) {
      vertices = null;
    } else if (!bline.intersect(lline, vertices.getPoint(3))) {
      vertices = null;
    }
    return vertices == null ? null : (PointF[]) vertices.data;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Returns -1 when no line is closer than lineDistThreshold; on ties the earlier index wins
   * because of the strict comparison.
   */
  public final int nearestLineIndex(PointF vertex, List lines) {
    int idx = -1;
    float closestDist = Float.MAX_VALUE;

    for (int i = 0; i < lines.size(); ++i) {
      Line l = (Line) lines.get(i);
      PointF vtol = new PointF(l.point.x - vertex.x, l.point.y - vertex.y);
      // dist between line and vertex
      float dist = Math.abs(vtol.x * l.unitVector.y + vtol.y * (-l.unitVector.x));

      // find the closest line while making sure it's also inside the threshold
      if (dist < closestDist && dist < lineDistThreshold) {
        idx = i;
        closestDist = dist;
      }
    }
    return idx;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The field order here must match the Parcel constructor exactly.
    out.writeInt(refWidth);
    out.writeInt(refHeight);
    out.writeFloat(lineDistThresholdPercentage);
    out.writeFloat(lineDistThreshold);
    out.writeList(topLines);
    out.writeList(rightLines);
    out.writeList(bottomLines);
    out.writeList(leftLines);
    out.writeTypedArray(lineBuffer, 0);
    out.writeIntArray(lineIndex);
  }

  private void updateThreshold() {
    // Uses the shorter side: 4000 by 3000 at 1.0 gives 30. A zero size gives 0, so
    // nearestLineIndex then always returns -1.
    int length = (refWidth > refHeight) ? refHeight : refWidth;
    lineDistThreshold = length * lineDistThresholdPercentage / 100;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Quadrilateral)) {
      return false;
    }

    Quadrilateral quad = (Quadrilateral) o;
    // Compares the same fields hashCode mixes, including the derived threshold and the current
    // selection.
    return refWidth == quad.refWidth
      && refHeight == quad.refHeight
      && lineDistThreshold == quad.lineDistThreshold
      && lineDistThresholdPercentage == quad.lineDistThresholdPercentage
      && Arrays.equals(lineIndex, quad.lineIndex)
      && Arrays.equals(lineBuffer, quad.lineBuffer)
      && topLines.equals(quad.topLines)
      && rightLines.equals(quad.rightLines)
      && bottomLines.equals(quad.bottomLines)
      && leftLines.equals(quad.leftLines);
  }

  private void setRefSize(int width, int height) {
    refWidth = width;
    refHeight = height;
    updateThreshold();
  }

  public int getRefWidth() {
    return refWidth;
  }

  public int getRefHeight() {
    return refHeight;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + refWidth;
    result = 31 * result + refHeight;
    result = 31 * result + Float.floatToIntBits(lineDistThreshold);
    result = 31 * result + Float.floatToIntBits(lineDistThresholdPercentage);
    result = 31 * result + Arrays.hashCode(lineBuffer);
    result = 31 * result + Arrays.hashCode(lineIndex);
    result = 31 * result + topLines.hashCode();
    result = 31 * result + rightLines.hashCode();
    result = 31 * result + bottomLines.hashCode();
    result = 31 * result + leftLines.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    String top = String.valueOf(this.topLines);
    String right = String.valueOf(this.rightLines);
    String bottom = String.valueOf(this.bottomLines);
    String left = String.valueOf(this.leftLines);
    String buffer = Arrays.toString((Object[]) this.lineBuffer);
    int width = this.refWidth;
    int height = this.refHeight;
    float percentage = this.lineDistThresholdPercentage;
    float threshold = this.lineDistThreshold;
    String indices = Arrays.toString(this.lineIndex);
    int topLength = String.valueOf(top).length();
    int rightLength = String.valueOf(right).length();
    int bottomLength = String.valueOf(bottom).length();
    int leftLength = String.valueOf(left).length();
    int bufferLength = String.valueOf(buffer).length();
    int indicesLength = String.valueOf(indices).length();
    // This is only the initial capacity, and the builder grows past it when needed.
    StringBuilder builder = new StringBuilder((((((topLength + 213) + rightLength) + bottomLength) + leftLength) + bufferLength) + indicesLength);
    StringBuilder appended = builder.append("Quadrilateral{topLines=");
    appended.append(top).append(", rightLines=").append(right).append(", bottomLines=").append(bottom).append(", leftLines=").append(left).append(", lineBuffer=").append(buffer).append(", refWidth=").append(width).append(", refHeight=").append(height).append(", lineDistThresholdPercentage=").append(percentage).append(", lineDistThreshold=").append(threshold).append(", lineIndex=").append(indices).append('}');
    return builder.toString();
  }

  public static final Parcelable.Creator<Quadrilateral> CREATOR =
    new MultiParcelCreator(18);

  private Quadrilateral(Parcel in) {
    // Reads in exactly the order writeToParcel writes.
    this.refWidth = in.readInt();
    this.refHeight = in.readInt();
    this.lineDistThresholdPercentage = in.readFloat();
    this.lineDistThreshold = in.readFloat();
    this.topLines = new ArrayList();
    in.readList(this.topLines, Line.class.getClassLoader());
    this.rightLines = new ArrayList();
    in.readList(this.rightLines, Line.class.getClassLoader());
    this.bottomLines = new ArrayList();
    in.readList(this.bottomLines, Line.class.getClassLoader());
    this.leftLines = new ArrayList();
    in.readList(this.leftLines, Line.class.getClassLoader());
    // The array length comes from the parcel, not a fixed four.
    this.lineBuffer = (Line[]) in.createTypedArray(Line.CREATOR);
    // Fills the existing four-element array, so the written array must also hold four values.
    in.readIntArray(this.lineIndex);
  }

  /**
   * Rectifies the quad in a downsampled image and enhances it
   * @param imagePath the filepath of the input image
   * @param inSampleSize the inSampleSize parameter used to decode that image
   * @param method the enhancement method to be used
   *
   * @return the rectified image data
   */
  public native ImageData rectifyDownsampledJpeg(String imagePath, int inSampleSize,
      Method method);

  /**
   * Rectifies the full image quad and enhances it
   *
   * @param imagePath the filepath of the input image
   * @param outputPath the filepath that will receive the rectified image
   * @param method the image enhancement method to use
   * @param rotationIndex the rotational index of the image
   * @return the enhancement method
   */
  public native Method rectifyJpeg(
      String imagePath, String outputPath, Method method, int rotationIndex);
}
