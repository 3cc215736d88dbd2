/*
 * Receives the outcome of loading a page for EditPageFragment. On success it hands the EditPage to
 * the peer, refreshes the edit-mode views and removes any LOADING_DIALOG fragment. On failure it
 * logs and, depending on state.flag, either shows a Snackbar or calls setShown(true) on the
 * loading dialog; on cancellation it calls setShown(false) when the flag is clear.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import androidx.fragment.app.FragmentTransaction;

import androidx.fragment.app.FragmentManager;

import android.view.View;

import com.google.area120.paperwork.android.edit.EditPageFragment;

class EditPageFragmentCallback implements FutureCallback2<EditPage> {
    final AccountProcessor dialogController;
    final EditPageFragment fragment;
    final PageSelectionProto state;
    final EditPageFragmentPeer peer;

    public EditPageFragmentCallback(EditPageFragmentPeer peer, EditPageFragment fragment, PageSelectionProto state, AccountProcessor dialogController) {
        this.peer = peer;
        this.fragment = fragment;
        this.state = state;
        this.dialogController = dialogController;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        LogHelper.log(EditPageFragmentPeer.logger.atError(), "pageCallbacks error", "com/google/area120/paperwork/android/edit/EditPageFragmentPeer$1", "onError", 'n', "EditPageFragmentPeer.java", throwable);
        // When the flag is set the error goes to a Snackbar on the fragment's view, skipped if
        // there is no view; duration 0 is Snackbar.LENGTH_LONG.
        if (state.flag) {
            View view = this.fragment.view;
            if (view != null) {
                Snackbar.make(view, 2132082933, 0).show();
            }
        } else {
            EditPageFragmentPeer.getOrCreateLoadingDialog(this.fragment.getFragmentManagerHost(), this.dialogController).setShown(true);
        }
    }


    @Override
    public final void onSuccess(Object edits) {
        EditPage editState = (EditPage) edits;
        EditPageFragmentPeer editPageFragmentPeer = this.peer;
        // Stored before onEditModeSelected so the peer updates from the new page.
        editPageFragmentPeer.editState = editState;
        editPageFragmentPeer.onEditModeSelected(this.fragment.view);
        FragmentManager fragmentManagerHost = this.fragment.getFragmentManagerHost();
        Fragment findFragmentByTag = fragmentManagerHost.findFragmentByTag("LOADING_DIALOG");
        // The dialog may never have been added, so removal happens only when the tag is found.
        if (findFragmentByTag != null) {
            FragmentTransaction beginTransaction = fragmentManagerHost.beginTransaction();
            beginTransaction.remove(findFragmentByTag);
            beginTransaction.commit();
        }
    }

    @Override
    public final void onCancelled() {
        if (!this.state.flag) {
            EditPageFragmentPeer.getOrCreateLoadingDialog(this.fragment.getFragmentManagerHost(), this.dialogController).setShown(false);
        }
    }
}
