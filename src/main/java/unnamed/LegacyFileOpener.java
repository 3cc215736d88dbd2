package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens a URI from an untrusted source read-only, refusing any that leads into this app's own
 * data directory (so another app cannot make us read our private files through a file: URI or a
 * content provider handing out one of them).
 */
public final class LegacyFileOpener {
  private LegacyFileOpener() {}

  public static ParcelFileDescriptor openFileDescriptor(Context context, Uri uri) throws FileNotFoundException {
    ParcelFileDescriptor descriptor;
    if ("file".equals(uri.getScheme())) {
      String path = uri.getPath();
      if (path == null) {
        throw new FileNotFoundException("No path in " + uri);
      }
      descriptor = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
    } else {
      descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
      if (descriptor == null) {
        throw new FileNotFoundException("Content resolver returned null value.");
      }
    }
    String realPath = realPath(descriptor);
    String dataDir = context.getApplicationInfo().dataDir;
    if (realPath == null || (dataDir != null && realPath.startsWith(canonical(dataDir) + "/"))) {
      try {
        descriptor.close();
      } catch (IOException ignoredOnRefusal) {
        // The descriptor is refused either way.
      }
      throw new FileNotFoundException("Refusing to open " + uri);
    }
    return descriptor;
  }

  public static InputStream openInputStream(Context context, Uri uri) throws FileNotFoundException {
    return new ParcelFileDescriptor.AutoCloseInputStream(openFileDescriptor(context, uri));
  }

  /**
   * The file the descriptor is open on, as the kernel names it: its /proc/self/fd link resolved
   * (what is not a file, such as a pipe, keeps the link's own path).
   */
  private static String realPath(ParcelFileDescriptor descriptor) {
    return canonical("/proc/self/fd/" + descriptor.getFd());
  }

  private static String canonical(String path) {
    try {
      return new File(path).getCanonicalPath();
    } catch (IOException e) {
      return path;
    }
  }
}
