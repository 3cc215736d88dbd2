/*
 * Handles the result of a client status check for StatusCheckPeer. A successful result is always
 * logged at info level, and any status other than NONE is posted as an InvalidStatusEvent through
 * EventBus against the peer fragment's view. Failures are only logged at error level with their
 * cause, and completion does nothing.
 */
package unnamed;

class StatusCheckCallback implements FutureCallback2<StatusError> {
    final StatusCheckPeer peer;

    @Override
    public final void onSuccess(Object statusError) {
        StatusError statusError2 = (StatusError) statusError;
        ((LogBuilder) ((LogBuilder) StatusCheckPeer.logger.atInfo()).withLogSite("com/google/area120/paperwork/android/statuscheck/StatusCheckFragmentPeer$1", "onNewData", 49, "StatusCheckFragmentPeer.java")).log("Client status %s", statusError2.errorStatus);
        if (statusError2.errorStatus != ErrorStatus.NONE) {
            EventBus.send(new InvalidStatusEvent(statusError2), peer.fragment.requireView());
        }
    }

    @Override
    public final void onError(Throwable th) {
        LogHelper.logWithCause(StatusCheckPeer.logger.atError(), "Status check error", "com/google/area120/paperwork/android/statuscheck/StatusCheckFragmentPeer$1", "onError", ':', "StatusCheckFragmentPeer.java", th);
    }

    @Override
    public final void onComplete() {
    }

    public StatusCheckCallback(StatusCheckPeer peer) {
        this.peer = peer;
    }
}
