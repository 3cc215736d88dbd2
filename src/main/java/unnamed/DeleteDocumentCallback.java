/*
 * Receives the outcome of the document delete started by StackFragmentEventHandler kind 1. Both
 * outcomes are logged through StackFragmentPeerLog, and a failure also shows a snackbar on the
 * stack fragment's view.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;

import android.view.View;

public final class DeleteDocumentCallback implements FutureCallback {
    final StackFragmentPeer peer;

    @Override
    public final void onFailure(Object o, Throwable e) {
        Void v = (Void)o;
        LogHelper.write((LogBuilder) ((LogBuilder) StackFragmentPeerLog.logger.f()).g(e), "Delete error", "com/google/area120/paperwork/android/stacks/overview/StackFragmentPeer$deleteDocumentCallback$1", "onFailure", 88, "StackFragmentPeer.kt");
        View view = this.peer.fragment.getView();
        // Once the fragment's view is gone there is nowhere to show the message, so only the log
        // entry remains.
        if (view == null) {
            return;
        }
        // Duration 0 is Snackbar's long length.
        Snackbar.make(view, 2132083104, 0).show();
    }

    @Override
    public final void onSuccess(Object o, Object o1) {
        Void v = (Void)o;
        Void v1 = (Void)o1;
        LogHelper.write((LogBuilder) StackFragmentPeerLog.logger.d(), "Delete successful", "com/google/area120/paperwork/android/stacks/overview/StackFragmentPeer$deleteDocumentCallback$1", "onSuccess", 84, "StackFragmentPeer.kt");
    }

    @Override
    public final void onDone(Object o) {}

    public DeleteDocumentCallback(StackFragmentPeer peer) {
        super();
        this.peer = peer;
    }
}
