package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableSet;

import java.io.FileNotFoundException;
import java.io.OutputStream;

/** Where exported documents are written: content URIs of the known document providers, or files. */
public final class OutputTarget {
    /** The document providers whose content URIs are opened for writing directly. */
    public static final ImmutableSet<String> WRITABLE_AUTHORITIES = ImmutableSet.of(
            "com.android.externalstorage.documents",
            "com.android.providers.downloads.documents",
            "com.android.providers.media.documents",
            "com.google.android.apps.docs.storage");

    public final Context context;

    public OutputTarget(Context context) {
        this.context = context;
    }

    /** Fails when the content resolver gave no stream. */
    public static void checkStream(OutputStream output) throws FileNotFoundException {
        if (output == null) {
            throw new FileNotFoundException("The content provider gave no output stream");
        }
    }
}
