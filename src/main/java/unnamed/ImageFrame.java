/*
 * Wraps a platform Image as an ImageProxy. Format, size and timestamp are copied at construction,
 * so their getters keep working after close. Planes are wrapped lazily, once, and plane creation,
 * getKey and close share one lock. Equality and hash use only format, width, height and timestamp,
 * so frames around different Image objects with matching values are equal.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.media.Image;

import java.util.Arrays;
import java.util.List;

/** An internal wrapper for managing emitted image frames. */
public final class ImageFrame implements ImageProxy, RequestKeyed {
  /**
   * Volatile for double-checked lazy initialisation; stays null until the first getPlanes call.
   */
  private volatile ImmutableList planes;
  private final Object lock = new Object();
  private final long timestamp;
  private final int height;
  private final int width;
  private final int format;
  private final Image image;

  public ImageFrame(Image image) {
    this.image = image;
    this.format = this.image.getFormat();
    this.width = this.image.getWidth();
    this.height = this.image.getHeight();
    this.timestamp = this.image.getTimestamp();
  }

  @Override
  public final long getTimestamp() {
    return this.timestamp;
  }

  @Override
  public final int getFormat() {
    return this.format;
  }

  @Override
  public final int getHeight() {
    return this.height;
  }

  @Override
  public final int getWidth() {
    return this.width;
  }

  @Override
  public final Holder getKey() {
    synchronized (this.lock) {
      return new Holder(this.image);
    }
  }

  /** Lazily wraps the image planes once. */
  @Override
  public final List getPlanes() {
    ImmutableList planes = this.planes;
    if (planes == null) {
      synchronized (this.lock) {
        planes = this.planes;
        if (planes == null) {
          Image.Plane[] imagePlanes = this.image.getPlanes();
          // A null plane array from the image becomes an empty list.
          if (imagePlanes == null) {
            planes = ImmutableList.of();
          } else {
            ImmutableList.Builder builder = new ImmutableList.Builder();
            for (Image.Plane plane : imagePlanes) {
              // Each platform plane becomes a FramePlane holding its buffer, row stride and pixel
              // stride, in the platform's order.
              builder.add(new FramePlane(plane.getBuffer(), plane.getRowStride(), plane.getPixelStride()));
            }
            planes = builder.build();
          }
          this.planes = planes;
        }
      }
    }
    return planes;
  }

  @Override
  public final void close() {
    synchronized (this.lock) {
      this.image.close();
    }
  }

  @Override
  public final String toString() {
    String formatName = FrameCallbackHandler.formatName(this.format);
    int width = this.width;
    long timestamp = this.timestamp;
    // For width 640 and timestamp 123456789 this yields "Image-" + format name + "w640-123456789";
    // height is not included.
    return new StringBuilder(String.valueOf(formatName).length() + 39).append("Image-")
        .append(formatName).append("w")
        .append(width).append("-")
        .append(timestamp)
        .toString();
  }

  @Override
  public final boolean equals(Object thatObject) {
    if (thatObject == null) {
      return false;
    } else if (!(thatObject instanceof ImageProxy)) {
      return false;
    } else {
      ImageProxy that = (ImageProxy) thatObject;
      // Accepts any ImageProxy, not only ImageFrame; pixel data and close state are not compared.
      return that.getFormat() == format && that.getWidth() == width && that.getHeight() == height
          && that.getTimestamp() == timestamp;
    }
  }

  @Override
  public final int hashCode() {
    // Hashes the same four fields that equals compares.
    return Arrays.hashCode(new Object[] {format, width, height, timestamp});
  }
}
