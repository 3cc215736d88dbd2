package com.google.area120.paperwork.android.main;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * The host's stand-in for Android's PdfRenderer, which Robolectric can't run here (its constructor
 * fails in ParcelFileDescriptor.detachFd): it reads the file, finds the PDF's pages and their
 * sizes (each page object's MediaBox, in points), and renders each page as a blank page of its
 * size. A file with no page objects is refused as Android refuses a file that is no PDF.
 */
@Implements(PdfRenderer.class)
public final class ShadowPdfRenderer {
  private static final Pattern OBJECT = Pattern.compile("obj(.*?)endobj", Pattern.DOTALL);
  private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");
  private static final Pattern MEDIA_BOX =
      Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

  @RealObject private PdfRenderer renderer;
  private final List<int[]> pageSizes = new ArrayList<>();

  @Implementation
  protected void __constructor__(ParcelFileDescriptor input) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (InputStream in = new FileInputStream(input.getFileDescriptor())) {
      in.transferTo(bytes);
    }
    String pdf = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
    if (!pdf.startsWith("%PDF-")) {
      throw new IOException("file not in PDF format or corrupted");
    }
    Matcher object = OBJECT.matcher(pdf);
    while (object.find()) {
      if (PAGE.matcher(object.group(1)).find()) {
        Matcher box = MEDIA_BOX.matcher(object.group(1));
        // A page without its own MediaBox is a US Letter page (612 by 792 points).
        pageSizes.add(box.find()
            ? new int[] {
                Math.round(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1))),
                Math.round(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))}
            : new int[] {612, 792});
      }
    }
    if (pageSizes.isEmpty()) {
      throw new IOException("file not in PDF format or corrupted");
    }
    input.close();
  }

  @Implementation
  protected int getPageCount() {
    return pageSizes.size();
  }

  @Implementation
  protected PdfRenderer.Page openPage(int index) {
    return Shadow.newInstance(PdfRenderer.Page.class, new Class<?>[] {PdfRenderer.class, int.class},
        new Object[] {renderer, index});
  }

  @Implementation
  protected void close() {}

  @Implementation
  protected void finalize() {}

  /** A page of the shadowed renderer: its size, and a blank rendering. */
  @Implements(PdfRenderer.Page.class)
  public static final class ShadowPage {
    private int[] size;

    @Implementation
    protected void __constructor__(PdfRenderer renderer, int index) {
      size = ((ShadowPdfRenderer) Shadow.extract(renderer)).pageSizes.get(index);
    }

    @Implementation
    protected int getWidth() {
      return size[0];
    }

    @Implementation
    protected int getHeight() {
      return size[1];
    }

    @Implementation
    protected void render(Bitmap destination, Rect clip, Matrix transform, int renderMode) {}

    @Implementation
    protected void close() {}

    @Implementation
    protected void finalize() {}
  }
}
