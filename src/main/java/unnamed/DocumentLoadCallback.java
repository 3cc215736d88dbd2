/*
 * Receives the result of loading a stack record. On success it stores the record in the peer and
 * redraws the screen. On error it logs and finishes the activity without setting a result.
 */
package unnamed;

public final class DocumentLoadCallback implements FutureCallback2<StackRecord> {
    final GetContentStackFragmentPeer peer;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        LogHelper.log((LogBuilder) ((LogBuilder) GetContentStackFragmentPeer.LOG.atError()).withCause(th), "Error getting docs", "com/google/area120/paperwork/android/getcontent/GetContentStackFragmentPeer$onCreateView$1", "onError", 105, "GetContentStackFragmentPeer.kt");
        this.peer.activity.finish();
    }

    @Override
    public final void onSuccess(Object obj) {
        // The future must yield a StackRecord. The record is stored before updateView because
        // updateView reads documentList.
        StackRecord stackRecord = (StackRecord) obj;
        GetContentStackFragmentPeer getContentStackFragmentPeer = this.peer;
        getContentStackFragmentPeer.documentList = stackRecord;
        getContentStackFragmentPeer.updateView();
    }

    public DocumentLoadCallback(GetContentStackFragmentPeer getContentStackFragmentPeer) {
        this.peer = getContentStackFragmentPeer;
    }
}
