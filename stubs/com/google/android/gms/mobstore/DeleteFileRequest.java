// Stand-in for Play services' mobstore DeleteFileRequest (asks the Play services file store to delete a file); carries the URI only.
package com.google.android.gms.mobstore;

import android.net.Uri;

/** A request to delete the file at uri. */
public final class DeleteFileRequest {
    public final Uri uri;

    public DeleteFileRequest(Uri uri) {
        this.uri = uri;
    }
}
