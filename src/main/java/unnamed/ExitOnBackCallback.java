/*
 * Back-press handler, enabled from construction, that dismisses the filing dialog and then removes
 * itself from its dispatcher so later back presses go to other handlers.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

final class ExitOnBackCallback extends OnBackPressedCallback {
    final FilingDialogPeer peer;

    @Override
    public final void handleOnBackPressed() {
        FilingDialogPeer peer = this.peer;
        peer.dismissDialog();
        this.remove();
    }

    public ExitOnBackCallback(FilingDialogPeer peer) {
        super(true);
        this.peer = peer;
    }
}
