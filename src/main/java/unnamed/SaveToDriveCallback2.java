/*
 * Keeps the peer's driveSaveState in step with each value from the save-setting subscription.
 * HomeDataCallback compares that field with DriveSaveState.DEFAULT_INSTANCE to decide whether to
 * show the save prompt. Errors are logged as warnings and leave the last state unchanged.
 */
package unnamed;

class SaveToDriveCallback2 implements FutureCallback2<DriveSaveState> {
    final StackOverviewPeer peer;

    public SaveToDriveCallback2(StackOverviewPeer stackOverviewPeer) {
        peer = stackOverviewPeer;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        LogHelper.log(StackOverviewPeer.logger.atWarning(), "saveToDriveSettingManager onError", "com/google/area120/paperwork/android/stacks/overview/StackOverviewFragmentPeer$5", "onError", '\u013a', "StackOverviewFragmentPeer.java", th);
    }

    @Override
    public final void onNext(Object value) {
        DriveSaveState state = (DriveSaveState) value;
        StackOverviewPeer stackOverviewPeer = peer;
        stackOverviewPeer.driveSaveState = state;
    }
}
