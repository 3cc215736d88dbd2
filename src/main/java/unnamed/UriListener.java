/*
 * Passes its stored Uri to the owner's store both when the awaited work completes and when it is
 * cancelled, so either outcome reaches handleUri.
 */
package unnamed;

import android.net.Uri;

final class UriListener implements CompletionCallback {
    final SettingsImpl owner;
    final Uri uri;

    public UriListener(SettingsImpl owner, Uri uri) {
        this.owner = owner;
        this.uri = uri;
    }

    @Override
    public final void onComplete() {
        owner.store.handleUri(uri);
    }

    @Override
    public final void onCancel() {
        owner.store.handleUri(uri);
    }
}
