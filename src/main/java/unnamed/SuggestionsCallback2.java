/*
 * Receives the suggestion lists loaded by PostScanPeer.loadDocument and passes them to
 * showSuggestions on the filing-name view. If the fragment has no view when the result arrives,
 * the result is dropped. Errors are logged at warning level, and cancellation is ignored.
 */
package unnamed;

import android.view.View;

import com.google.area120.paperwork.android.stacks.file.FilingNameEditView;

import java.util.List;

class SuggestionsCallback2 implements FutureCallback2<List<NamedEntryListProto>> {
    final PostScanPeer peer;

    public SuggestionsCallback2(PostScanPeer postScanPeer) {
        this.peer = postScanPeer;
    }

    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        // The view is looked up when the result arrives, not when the load starts, so a fragment
        // whose view is gone by then skips the update.
        View view = this.peer.fragment.getView();
        if (view != null) {
            ((FilingNameEditView) view.findViewById(2131428089)).getValue().showSuggestions(list);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        LogHelper.log(PostScanPeer.logger.atWarning(), "Error getting suggestions", "", "onError", (char) 256, "PostScanStackFragmentPeer.java", th);
    }

    @Override
    public final void onCancel() {
    }
}
