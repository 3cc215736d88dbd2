/*
 * Delivers loaded name suggestions to the filing name editor in the peer's current view; a failure
 * is only logged.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

import android.view.View;

import com.google.area120.paperwork.android.stacks.file.FilingNameEditView;

import java.util.List;

class SuggestionsCallback implements FutureCallback2<List<NamedEntryListProto>> {
    final FilingDialogPeer peer;

    @Override
    public final void onComplete() {}

    @Override
    public final void onSuccess(Object value) {
        List result = (List) value;
        // A null root means the fragment has no view right now, and the suggestions are then
        // dropped rather than kept for later.
        View root = peer.executor.getView();
        if (root != null) {
            FilingNameEditView nameEditView = root.findViewById(R.id.filing_name_edit_view);
            // The editor is looked up fresh from the root on each result instead of being held by
            // this callback.
            nameEditView.getValue().showSuggestions(result);
        }

    }

    public SuggestionsCallback(FilingDialogPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onFailure(Throwable error) {
        LogHelper.log(FilingDialogPeer.LOGGER.e(), "Error getting suggestions", "com/google/area120/paperwork/android/stacks/file/FilingDialogFragmentPeer$2", "onError", '\u00d5', "FilingDialogFragmentPeer.java", error);
    }
}
