/*
 * Back-press handler, created disabled, that ends the current key-value edit; the peer's
 * refreshView enables it only while an entry is open.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

final class BackPressCallback extends OnBackPressedCallback {
    final KeyValueEditPeer peer;

    public BackPressCallback(KeyValueEditPeer keyValueEditFragmentPeer) {
        super(false);
        this.peer = keyValueEditFragmentPeer;
    }

    @Override
    public final void handleOnBackPressed() {
        this.peer.finishEditing();
    }
}
