/*
 * Receives the loaded document for the filing dialog and hands it to the name editor. It shows the
 * document's first page as a cropped, rounded thumbnail, and makes that thumbnail clickable
 * through PreviewImageClickListener. A failure is only logged, and then nothing is loaded into the
 * preview.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.google.area120.paperwork.android.R;

import android.view.View;
import android.widget.ImageView;

import com.google.area120.paperwork.android.stacks.file.FilingNameEditView;

import java.io.File;
import java.util.Map;

class DocumentPreviewCallback implements FutureCallback2<Document> {
    final FilingDialogPeer peer;

    final FilingNameEditView nameEditView;

    final View container;

    final String documentId;

    @Override
    public final void onComplete() {}

    @Override
    public final void onSuccess(Object value) {
        Document document = (Document) value;
        this.nameEditView.getValue().setDocument(document);
        ImageView preview = this.container.findViewById(R.id.preview_image_view);
        // The tile padding dimension is reused as the corner radius passed to RoundedCorners.
        int padding = this.container.getResources().getDimensionPixelSize(R.dimen.peek_tile_padding);
        RequestManager glide = this.peer.sharedPrefs;
        // The first page key must exist. An empty documentIds list throws
        // IndexOutOfBoundsException, a null key throws NullPointerException through getClass, and
        // a key missing from metadata throws IllegalArgumentException.
        String firstPage = (String) document.documentIds.get(0);
        firstPage.getClass();
        Map meta = document.metadata;
        if (!meta.containsKey(firstPage)) {
            throw new IllegalArgumentException();
        }
        String fileName = ((ScanPageProto) meta.get(firstPage)).fileName;
        ((RequestBuilder) ((RequestBuilder) glide.load(new File(fileName)).centerCrop()).transform(new TopCropTransformation(), new RoundedCorners(padding))).into(preview);

        AppHelper handler = this.peer.handler;
        String documentId = this.documentId;
        // The click listener is wrapped by the peer's handler with a label, and it receives this
        // callback so it can reach the peer.
        preview.setOnClickListener(handler.wrapClickListener(new PreviewImageClickListener(this, documentId), "Click preview image to edit doc images"));
    }

    public DocumentPreviewCallback(FilingDialogPeer peer, FilingNameEditView nameEditView, View container, String documentId) {
        this.peer = peer;
        this.nameEditView = nameEditView;
        this.container = container;
        this.documentId = documentId;
    }

    @Override
    public final void onFailure(Throwable error) {
        LogHelper.log(FilingDialogPeer.LOGGER.f(), "Error getting document", "com/google/area120/paperwork/android/stacks/file/FilingDialogFragmentPeer$3", "onError", '\u013c', "FilingDialogFragmentPeer.java", error);
    }
}
