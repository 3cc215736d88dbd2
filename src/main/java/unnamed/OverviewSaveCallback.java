/*
 * Handles the result of saving the overview's document. Success opens the edit document screen and
 * clears loading. Failure logs and, when the view exists, shows an error and clears loading.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;

import com.google.area120.paperwork.android.R;

import android.view.View;

import com.google.area120.paperwork.android.capture.OverviewFragment;

class OverviewSaveCallback implements FutureCallback<Void, Document> {
    final FlagManager host;
    final OverviewFragment fragment;

    @Override
    public final void onFailure(Void input, Throwable tt) {
        LogHelper.log(OverviewFragmentPeer.LOG.at(), "Failed to save document",
                "com/google/area120/paperwork/android/capture/OverviewFragmentPeer$1",
                "onFailure", 'x', "OverviewFragmentPeer.java", tt);
        View view = this.fragment.rootView;
        // Without a root view, neither the message nor clearLoading runs, so the loading state
        // stays as it was.
        if (view != null) {
            Snackbar.make(view, R.string.error_saving_document, 0).show();
            OverviewFragmentPeer.clearLoading(this.fragment);
        }
    }

    @Override
    public final void onSuccess(Void input, Document result) {
        // Navigation happens before loading is cleared.
        this.host.bindFragment(this.fragment).show(R.id.EDIT_DOCUMENT_FRAGMENT);
        OverviewFragmentPeer.clearLoading(this.fragment);
    }

    OverviewSaveCallback(FlagManager host, OverviewFragment fragment, byte[] unused0, byte[] unused1) {
        this.host = host;
        this.fragment = fragment;
    }

    @Override
    public final void onStart(Object input) {
    }
}
