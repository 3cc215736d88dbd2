/*
 * Opens a URI for reading, either as a file descriptor or as an input stream. Both methods send a
 * content-scheme URI whose authority is in trustedAuthorities straight to the content resolver in
 * read mode, and they turn a null result into FileNotFoundException. Every other URI goes to
 * LegacyFileOpener with the same context.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.InputStream;

public final class ContentUriOpener {
  /** Content authorities opened directly through the content resolver. */
  public static final ImmutableSet trustedAuthorities = ImmutableSet.of("com.google.android.apps.docs.storage.legacy");
  public final Context context;

  public ContentUriOpener(Context context) {
    this.context = context;
  }

  /**
   * The resolver's open calls can return null, so this makes that case fail through the checked
   * exception that callers already declare.
   */
  public static void checkResolverResult(Object value) throws FileNotFoundException {
    if (value == null) {
      throw new FileNotFoundException("Content resolver returned null value.");
    }
  }

  public final ParcelFileDescriptor openFileDescriptor2(Uri uri) throws FileNotFoundException {
    // The scheme and the authority must both match. For example, a file URI, or a content URI from
    // any other authority, falls through to the legacy opener.
    if ("content".equals(uri.getScheme()) && trustedAuthorities.contains(uri.getAuthority())) {
      ContentResolver resolver = context.getContentResolver();
      ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r");
      checkResolverResult(descriptor);
      return descriptor;
    }
    return LegacyFileOpener.openFileDescriptor(context, uri);
  }

  public final InputStream openInputStream2(Uri uri) throws FileNotFoundException {
    if ("content".equals(uri.getScheme()) && trustedAuthorities.contains(uri.getAuthority())) {
      ContentResolver resolver = context.getContentResolver();
      InputStream inputStream = resolver.openInputStream(uri);
      checkResolverResult(inputStream);
      return inputStream;
    }
    return LegacyFileOpener.openInputStream(context, uri);
  }
}
