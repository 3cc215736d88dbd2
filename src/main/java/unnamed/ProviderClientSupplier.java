package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.common.base.Supplier;

/**
 * Kind 5: a client of the content provider of uri, from the context the AccountContentClient was
 * made with; null when no provider serves the uri.
 */
public final class ProviderClientSupplier implements Supplier {
    private final AccountContentClient client;
    private final Uri uri;
    private final int kind;

    /** The last argument only tells the constructor apart. */
    public ProviderClientSupplier(AccountContentClient client, Uri uri, int kind, Object unused) {
        this.client = client;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 5:
                return ((Context) client.sequence).getContentResolver().acquireUnstableContentProviderClient(uri);
            default:
                throw new IllegalStateException("Unknown ProviderClientSupplier kind " + kind);
        }
    }
}
