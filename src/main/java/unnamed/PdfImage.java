package unnamed;

import com.google.common.base.Preconditions;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/** This class encapsulates the information needed to encode an image to a PDF. */
public final class PdfImage extends PdfStream {
  public final int width;
  public final int height;
  private byte[] data;
  /** Length of the encoded data. */
  private final long length;
  /** Index used in the image's resource name. */
  public int index;
  /** The width to use when drawing this image; defaults to the image width. */
  public float drawWidth;
  /** The height to use when drawing this image; defaults to the image height. */
  public float drawHeight;
  public float pageWidth;
  public float pageHeight;

  /**
   * data is written under /DCTDecode and /DeviceRGB, so it must be JPEG-encoded RGB.
   */
  public PdfImage(byte[] data, int width, int height) {
    this.data = data;
    // The length is captured here so /Length still matches after data is cleared.
    this.length = data.length;
    this.width = width;
    this.height = height;
    this.drawWidth = (float) width;
    this.drawHeight = (float) height;
  }

  /**
   * For example, index 3 gives "img3". The page's /XObject entry and the content stream's Do
   * operator both use this name.
   */
  public final String resourceName() {
    return String.format(Locale.US, "img%d", this.index);
  }

  @Override
  protected final void writeBody(OutputStream out) throws IOException {
    // Write the image dimensions
    String format = "<</Type/XObject/Subtype/Image/Width %d/Height %d/BitsPerComponent %d";
    Locale US = Locale.US;
    Object args[] = new Object[3];
    args[0] = this.width;
    args[1] = this.height;
    args[2] = 8;
    byte[] bArray = PdfObject.toBytes(String.format(US, format, args));
    out.write(bArray);
    int length = bArray.length;
    // Write the color space, length and filter
    String format2 = "/ColorSpace/%s/Length %d/Filter/DCTDecode>>";
    Locale US2 = Locale.US;
    Object args2[] = new Object[2];
    args2[0] = "DeviceRGB";
    // /Length must equal the exact byte count between the stream markers, which is the raw data
    // length.
    args2[1] = this.length;
    String str = String.format(US2, format2, args2);
    byte[] bArray2 = PdfObject.toBytes(str);
    out.write(bArray2);
    int length2 = bArray2.length;
    // Write the DCT-encoded image data
    InputStream in = new ByteArrayInputStream((byte[]) Preconditions.checkNotNull(this.data));
    // data is nulled after writing, so an image can be written only once.
    try {
      // write stream start marker
      out.write(streamStartBytes);

      // write data
      byte[] array = new byte[65536];
      // The data is copied in 64 KiB chunks. A read of -1 marks the end of the input.
      while (true) {
        int bytesRead = in.read(array);
        if (bytesRead == -1) {
          break;
        }
        out.write(array, 0, bytesRead);
      }

      // write stream end marker
      out.write(streamEndBytes);
      int length3 = streamStartBytes.length;
      int length4 = streamEndBytes.length;
    } finally {
      in.close();
    }
    // Free the image data.
    this.data = null;
  }
}
