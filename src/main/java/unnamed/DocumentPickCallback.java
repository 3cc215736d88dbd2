/*
 * Handles the outcome of turning the picked documents into file paths. On success it returns the
 * paths to the calling activity as an OK result and finishes. On failure it logs and finishes
 * without setting a result. Cancellation does nothing and leaves the activity open.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

public final class DocumentPickCallback implements MixinFutureCallback<Void, List<? extends String>> {
    final GetContentStackFragmentPeer peer;

    @Override
    public final void onFailure(Object param, Throwable t) {
        LogHelper.log((LogBuilder) ((LogBuilder) GetContentStackFragmentPeer.LOG.atError()).withCause(t), "Get content path error", "com/google/area120/paperwork/android/getcontent/GetContentStackFragmentPeer$filePathCallback$1", "onFailure", 71, "GetContentStackFragmentPeer.kt");
        this.peer.activity.finish();
    }

    @Override
    public final void onSuccess(Object param, Object result) {
        // The result is the list of path strings, which is passed as-is to the share helper.
        List list = (List) result;
        GetContentStackFragmentPeer getContentStackFragmentPeer = this.peer;
        Activity activity = getContentStackFragmentPeer.activity;
        // The intent built from the picked list carries the files back
        // to the caller.
        activity.setResult(Activity.RESULT_OK, getContentStackFragmentPeer.fileShareHelper.createShareIntent(list));
        activity.finish();
    }

    @Override
    public final void onCancel(Object param) {
    }

    public DocumentPickCallback(GetContentStackFragmentPeer getContentStackFragmentPeer) {
        this.peer = getContentStackFragmentPeer;
    }
}
