/*
 * Handles the tap that files a document once its stacks have loaded. It disarms the title view,
 * ensures the document's directory exists and collects the chosen category ids. It then commits
 * the edited name and either closes the dialog or advances the peer to the next document. The
 * peer's index, compared with the size of the peer's own stacks list, decides whether this is the
 * last document.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.area120.paperwork.android.stacks.file.FilingNameEditView;

public final class DocumentFiledClickListener implements View.OnClickListener {
    public final DocumentStacksCallback stacksCallback;
    public final TextView titleView;
    public final LinearProgressIndicator progressIndicator;
    public final String documentId;
    public final CategoryListProto stacks;
    public final FilingNameEditView nameEditView;
    public final View view;

    @Override
    public final void onClick(View clickedView) {
        DocumentStacksCallback stacksCallback = this.stacksCallback;
        TextView titleView = this.titleView;
        LinearProgressIndicator progressIndicator = this.progressIndicator;
        String documentId = this.documentId;
        CategoryListProto stacks = this.stacks;
        FilingNameEditView nameEditView = this.nameEditView;
        View view = this.view;
        // Clearing the listener first means later taps on this title do nothing until a listener
        // is set again.
        titleView.setOnClickListener(null);

        FilingDialogPeer peer = stacksCallback.peer;
        // index is read once, before any step below, and used for both last-item checks. For
        // example, with three stacks, index 2 fills the progress bar and dismisses the dialog,
        // while index 1 advances to 2 and rebinds.
        int index = peer.index;
        int lastIndex = peer.stacks.size() - 1;
        if (index >= lastIndex) {
            progressIndicator.setProgress(100);
        }

        stacksCallback.peer.documentStore.ensureDirectory(documentId);
        ImmutableList.Builder builder = ImmutableList.builder();
        // Keeps the categories that pass FilterPredicate.Filter5, maps each to its id through
        // FUNCTION_0 and feeds them to an IndexedConsumer writing into builder.
        stacks.categories.stream().filter(FilterPredicate.Filter5)
                .map(FilingFunctions.FUNCTION_0).forEach(new IndexedConsumer(builder, 4));

        nameEditView.getValue().commitName();
        if (index >= lastIndex) {
            stacksCallback.peer.dismissDialog();
        } else {
            // The peer is re-read from the callback before the index is incremented and the same
            // view is rebound.
            peer = stacksCallback.peer;
            ++peer.index;
            peer.bindView(view);
        }
    }

    public DocumentFiledClickListener(DocumentStacksCallback stacksCallback, TextView titleView, LinearProgressIndicator progressIndicator, String documentId, CategoryListProto stacks, FilingNameEditView nameEditView, View view) {
        this.stacksCallback = stacksCallback;
        this.titleView = titleView;
        this.progressIndicator = progressIndicator;
        this.documentId = documentId;
        this.stacks = stacks;
        this.nameEditView = nameEditView;
        this.view = view;
    }
}
