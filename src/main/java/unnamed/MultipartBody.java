package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The body of a multipart/related upload: the upload's options (when there are any) as a first
 * JSON part, then the file's bytes with the part headers given, each part opened by the boundary
 * and the whole closed by it.
 */
public final class MultipartBody {
  public final String boundary;
  public final String fileName;
  public final HeaderBuilder partHeaders;
  public final Object options;

  public MultipartBody(String boundary, String fileName, HeaderBuilder partHeaders, Object options) {
    this.boundary = boundary;
    this.fileName = fileName;
    this.partHeaders = partHeaders;
    this.options = options;
  }

  public String getContentType() {
    return "multipart/related; boundary=" + boundary;
  }

  /** Writes the whole body to out. */
  public void writeTo(OutputStream out) throws IOException {
    if (options != null) {
      write(out, "--" + boundary + "\r\nContent-Type: application/json; charset=UTF-8\r\n\r\n");
      write(out, String.valueOf(options));
      write(out, "\r\n");
    }
    write(out, "--" + boundary + "\r\n" + partHeaders.toHeaderLines() + "\r\n");
    try (InputStream in = new FileInputStream(new File(fileName))) {
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) != -1; ) {
        out.write(buffer, 0, n);
      }
    }
    write(out, "\r\n--" + boundary + "--\r\n");
  }

  /** The whole body, in memory. */
  public byte[] toByteArray() throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    writeTo(out);
    return out.toByteArray();
  }

  private static void write(OutputStream out, String text) throws IOException {
    out.write(text.getBytes(StandardCharsets.UTF_8));
  }
}
