package com.google.bionics.scanner.rectifier;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Locale;

import unnamed.MultiParcelCreator;
import unnamed.ThrowableSuppressor;

/**
 * Defines a 2D line by a point and a unit vector.
 */
public class Line implements Serializable, Parcelable {
  /**
   * Transient because writeObject and readObject store these as four raw floats.
   */
  public transient PointF point;
  public transient PointF unitVector;

  public Line(float x, float y, float ux, float uy) {
    // The direction is taken as given, so callers must already pass a unit vector.
    this(x, y, ux, uy, false);
  }

  public Line(float x, float y, float ux, float uy, boolean needNormalize) {
    this.point = new PointF(x, y);
    this.unitVector = new PointF(ux, uy);

    if (needNormalize) {
      // For example, (3, 4) has length 5 and becomes (0.6, 0.8); a zero vector gives NaN
      // components.
      float mag = this.unitVector.length();
      this.unitVector.set(this.unitVector.x / mag, this.unitVector.y / mag);
    }
  }

  public Line(Line l) {
    this.point = new PointF(l.point.x, l.point.y);
    this.unitVector = new PointF(l.unitVector.x, l.unitVector.y);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Line)) {
      return false;
    }

    Line line = (Line) o;
    // Exact float comparison, so the same geometric line with another point or the opposite
    // direction is unequal.
    return line.point.equals(point.x, point.y)
        && line.unitVector.equals(unitVector.x, unitVector.y);
  }

  /**
   * Checks if two lines intersect and optionally calculates the intersection point.
   *
   * @param outPoint output point that stores the result. If null, {@link #intersect} still returns
   * {@code true} when lines intersect, or {@code false} if not.
   * @return {@code true} if line intersects with {@code line}
   */
  public final boolean intersect(Line line, PointF outPoint) {
    // det == 0 iff unitVector and line.unitVector are parallel
    float det = line.unitVector.y * this.unitVector.x - line.unitVector.x * this.unitVector.y;

    // Only exact parallels are rejected; nearly parallel lines return true with a distant point.
    if (det == 0.0f) {
      return false;
    }

    if (outPoint != null) {
      // Example: this through (0, 0) along (1, 0), line through (2, 5) along (0, 1): det 1, delta
      // 2, intersection (2, 0).
      float delta = line.unitVector.x * (this.point.y - line.point.y)
                  - line.unitVector.y * (this.point.x - line.point.x);
      delta /= det;
      outPoint.set(this.point.x + delta * this.unitVector.x,
                   this.point.y + delta * this.unitVector.y);
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    // Mixes the same four floats that equals compares.
    result = 31 * result + Float.floatToIntBits(point.x);
    result = 31 * result + Float.floatToIntBits(point.y);
    result = 31 * result + Float.floatToIntBits(unitVector.x);
    result = 31 * result + Float.floatToIntBits(unitVector.y);
    return result;
  }

  @Override
  public final String toString() {
    // Locale.US keeps a decimal point regardless of the device locale.
    return String.format(Locale.US, "[inlier(%f, %f), unitVector(%f, %f)]",
        point.x, point.y,
        unitVector.x, unitVector.y);
  }

  /**
   * Writes this line to a {@link ObjectOutputStream}
   * @param out the {@link ObjectOutputStream} to write data to
   * @throws IOException
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    // The write order must match the read order in readObject.
    out.defaultWriteObject();
    out.writeFloat(this.point.x);
    out.writeFloat(this.point.y);
    out.writeFloat(this.unitVector.x);
    out.writeFloat(this.unitVector.y);
  }

  /**
   * Loads a line from a {@link ObjectInputStream}
   * @param in the {@link ObjectInputStream} to load data from
   * @throws IOException
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException  {
    in.defaultReadObject();
    this.point = new PointF(in.readFloat(), in.readFloat());
    this.unitVector = new PointF(in.readFloat(), in.readFloat());
  }

  public final Line copy() {
    return new Line(this);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The write order must match the Parcel constructor.
    out.writeParcelable(point, 0);
    out.writeParcelable(unitVector, 0);
  }

  public static final Parcelable.Creator<Line> CREATOR =
    new MultiParcelCreator(17);

  private Line(Parcel in) {
    this.point = in.readParcelable(PointF.class.getClassLoader());
    this.unitVector = in.readParcelable(PointF.class.getClassLoader());
  }

  // Gives the parcel creator access to the private parcel constructor
  public Line(Parcel in, ThrowableSuppressor unused) {
    this(in);
  }
}
