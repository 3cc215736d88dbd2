/*
 * Click handler that deletes one document through the peer's document store, then either closes
 * the filing dialog or moves the peer on to the next document and rebinds the same view.
 */
package unnamed;

import android.view.View;

public final class DeleteDocumentListener implements View.OnClickListener {
    public final FilingDialogPeer peer;
    public final String documentId;
    public final boolean closeAfterDelete;
    public final View view;

    @Override
    public final void onClick(View clickedView) {
        FilingDialogPeer peer = this.peer;
        String documentId = this.documentId;
        boolean closeAfterDelete = this.closeAfterDelete;
        View view = this.view;

        // A failed delete is only logged through Checks.logOnFailure, and the dialog still closes
        // or advances either way.
        Checks.logOnFailure(peer.documentStore.deleteFile(documentId), "Error deleting document");
        if (closeAfterDelete) {
            peer.dismissDialog();
        } else {
            // State is reset to 1 before index moves on, so bindView shows the next document in
            // that mode.
            peer.state = 1;
            peer.index++;
            peer.bindView(view);
        }
    }

    public DeleteDocumentListener(FilingDialogPeer peer, String documentId, boolean closeAfterDelete, View view) {
        this.peer = peer;
        this.documentId = documentId;
        this.closeAfterDelete = closeAfterDelete;
        this.view = view;
    }
}
