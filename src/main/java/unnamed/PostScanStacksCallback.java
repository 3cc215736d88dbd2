/*
 * Receives the category list and gives it to the filing-name view. It then sets the done button's
 * listener to a PostScanDoneClickListener that captures this same list. Errors are logged at
 * severe level, and cancellation does nothing.
 */
package unnamed;

import android.view.View;

import com.google.area120.paperwork.android.stacks.file.FilingNameEditView;

public class PostScanStacksCallback implements FutureCallback2<CategoryListProto> {
    final PostScanPeer peer;
    final FilingNameEditView filingNameView;
    final View rootView;

    public PostScanStacksCallback(PostScanPeer peer, FilingNameEditView filingNameEditView, View view) {
        this.peer = peer;
        this.filingNameView = filingNameEditView;
        this.rootView = view;
    }

    @Override
    public final void onSuccess(Object obj) {
        CategoryListProto categoryListProto = (CategoryListProto) obj;
        // The stacks are set on the view before the done listener exists, so the later click
        // commits a name against these categories.
        this.filingNameView.getValue().setStacks(categoryListProto);
        View doneButton = this.rootView.findViewById(2131428085);
        AppHelper appHelper = this.peer.appHelper;
        // The listener keeps this callback, not the peer, and reaches the peer through its peer
        // field when clicked.
        doneButton.setOnClickListener(appHelper.wrapClickListener(new PostScanDoneClickListener(this, categoryListProto, this.filingNameView), "post scan done"));
    }

    @Override
    public final void onFailure(Throwable th) {
        LogHelper.log(PostScanPeer.logger.atSevere(), "Error getting document stacks", "", "onError", (char) 185, "PostScanStackFragmentPeer.java", th);
    }

    @Override
    public final void onCancel() {
    }
}
