package unnamed;

import android.graphics.Bitmap;

/**
 * A page image held for drawing (the bionics editor's image cache and quad editor): the bitmap,
 * which may be null when it could not be loaded, and its size.
 */
public final class BitmapWrapper {
  /** A width and a height in pixels. */
  public static final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
      this.width = width;
      this.height = height;
    }
  }

  private final Bitmap bitmap;

  public BitmapWrapper(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public Bitmap getBitmap() {
    return bitmap;
  }

  /** The bitmap's size; 0x0 without a bitmap. */
  public Size getSize() {
    return bitmap == null ? new Size(0, 0) : new Size(bitmap.getWidth(), bitmap.getHeight());
  }
}
