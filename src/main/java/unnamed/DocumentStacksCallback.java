/*
 * Receives the stack list loaded for a document and passes it to the name editor. Only after that
 * does it arm the title view with a DocumentFiledClickListener, so this callback gives the title
 * no filing listener until the stacks arrive. On failure it logs and installs nothing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.area120.paperwork.android.stacks.file.FilingNameEditView;

class DocumentStacksCallback implements FutureCallback2<CategoryListProto> {
    final FilingDialogPeer peer;

    final FilingNameEditView nameEditView;

    final TextView titleView;

    final LinearProgressIndicator progressIndicator;

    final String documentId;

    final View view;

    public DocumentStacksCallback(FilingDialogPeer peer, FilingNameEditView nameEditView, TextView titleView, LinearProgressIndicator progressIndicator, String documentId, View view) {
        this.peer = peer;
        this.nameEditView = nameEditView;
        this.titleView = titleView;
        this.progressIndicator = progressIndicator;
        this.documentId = documentId;
        this.view = view;
    }

    @Override
    public final void onSuccess(Object value) {
        CategoryListProto stacks = (CategoryListProto) value;
        // The editor gets the stacks before the listener is set, so a tap on the title always
        // finds them already in place.
        this.nameEditView.getValue().setStacks(stacks);
        TextView titleView = this.titleView;
        AppHelper handler = this.peer.handler;
        LinearProgressIndicator progressIndicator = this.progressIndicator;
        String documentId = this.documentId;
        FilingNameEditView nameEditView = this.nameEditView;
        View view = this.view;
        // The listener receives this callback rather than the peer, and reaches the peer through
        // its peer field.
        DocumentFiledClickListener listener = new DocumentFiledClickListener(this, titleView, progressIndicator, documentId, stacks, nameEditView, view);
        titleView.setOnClickListener(handler.wrapClickListener(listener, "Doc filed"));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onFailure(Throwable error) {
        // Only a log entry is written here; no filing listener is installed.
        LogHelper.log(FilingDialogPeer.LOGGER.f(), "Error getting document stacks", "com/google/area120/paperwork/android/stacks/file/FilingDialogFragmentPeer$4", "onError", '\u0164', "FilingDialogFragmentPeer.java", error);
    }
}
