/*
 * Holds three untyped slots whose meaning depends on the constructor used: a URI, projection and
 * cancellation signal; a config, URI and projection; a fragment, popup window and anchor; or a
 * value, config and handle. query and getType read the slots as the second constructor fills them,
 * so they need provider to hold a ConfigHolder, uri a Uri and projection a String array.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.widget.PopupWindow;

public final class ContentQuery {
    public final Object uri;
    public final Object projection;
    public final Object provider;

    public ContentQuery(Uri uri, String[] projection, CancellationSignal signal) {
        this.uri = uri;
        this.projection = projection;
        this.provider = signal;
    }

    public ContentQuery(ConfigHolder config, Uri uri, String[] projection, byte[] extra) {
        this.provider = config;
        this.uri = uri;
        this.projection = projection;
    }

    public ContentQuery(ResumeFragment fragment, PopupWindow popupWindow, PopupAnchor anchor) {
        this.uri = fragment;
        this.provider = popupWindow;
        this.projection = anchor;
    }

    public ContentQuery(OptionalValue value, ConfigHolder config, ProviderHandle handle, byte[] extra1, byte[] extra2) {
        this.uri = value;
        this.projection = config;
        this.provider = handle;
    }

    public final Cursor query(CancellationSignal signal) throws QueryException, ProviderSecurityException, ProviderNotFoundException {
        // Wraps the same URI and projection plus the caller's signal in a first-constructor
        // instance, then hands it and a SwitchingFactory built with code 6 to the config's client.
        return ((AccountContentClient) ((ConfigHolder) provider).client).query2((Uri) uri, new ContentQuery((Uri) uri, (String[]) projection, signal), new SwitchingFactory((String[]) projection, (Uri) uri, 6));
    }

    public final String getType() { return AccountContentClient.buildQuery((String[]) projection, (Uri) uri); }
}
