/*
 * Future callback for the upload status read: failures are logged as a warning without the cause,
 * and success and completion are ignored.
 */
package unnamed;

class UploadStatusCallback implements FutureCallback2<Object> {
    @Override // unnamed.FutureCallback2
    public final void onSuccess(Object obj) {
    }

    @Override // unnamed.FutureCallback2
    public final void onFailure(Throwable error) {
        ((LogBuilder) ((LogBuilder) UploadStatusFragmentPeer.logger.atWarning()).at("com/google/area120/paperwork/android/storage/upload/ui/UploadStatusFragmentPeer$1", "onError", 47, "UploadStatusFragmentPeer.java")).log("Upload status error");
    }

    @Override // unnamed.FutureCallback2
    public final void onDone() {
    }
}
