// Stand-in for Play services' mobstore RenameRequest (asks the Play services file store to rename a file); carries the two URIs only.
package com.google.android.gms.mobstore;

import android.net.Uri;

/** A request to rename the file at fromUri to toUri. */
public final class RenameRequest {
    public final Uri fromUri;
    public final Uri toUri;

    public RenameRequest(Uri fromUri, Uri toUri) {
        this.fromUri = fromUri;
        this.toUri = toUri;
    }
}
