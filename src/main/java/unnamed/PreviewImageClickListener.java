/*
 * Click handler for the document preview. It builds a PageListProto whose name is the document id
 * and passes it, with the edit-document view id, to the MetricsLogger that the peer's account
 * access binds to its fragment.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

import android.view.View;

public final class PreviewImageClickListener implements View.OnClickListener {
    public final DocumentPreviewCallback preview;
    public final String documentId;

    @Override
    public final void onClick(View view) {
        DocumentPreviewCallback preview = this.preview;
        String documentId = this.documentId;

        FilingDialogPeer peer = preview.peer;
        MetricsLogger logger = peer.accountAccess.bindFragment(peer.executor);
        ProtoBuilder builder = PageListProto.DEFAULT_INSTANCE.s();
        if (builder.isBuilt) {
            builder.q();
            builder.isBuilt = false;
        }

        PageListProto message = (PageListProto) builder.instance;
        // getClass makes a null id fail with NullPointerException before name is set, and bit 1
        // marks name as present.
        documentId.getClass();
        message.bitField0 |= 1;
        message.name = documentId;
        logger.log(R.id.doc_preview_image_edit_document, builder.n());
    }

    public PreviewImageClickListener(DocumentPreviewCallback preview, String documentId) {
        this.preview = preview;
        this.documentId = documentId;
    }
}
