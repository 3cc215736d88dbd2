/*
 * Handles each StackOverviewData delivery on the stacks overview: it either shows the save prompt
 * dialog or hands the data to the peer's onStacksUpdated. After either branch it clears the
 * pipeline's cached value and refreshes its store under the same key the fragment subscribes with.
 * A null delivery is ignored, including the refresh.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.base.Function;

import androidx.fragment.app.FragmentManager;

class HomeDataCallback implements FutureCallback2<StackOverviewData> {
    final StackOverviewPeer peer;

    @Override
    public final void onNext(Object obj) {
        StackOverviewData stackOverviewData = (StackOverviewData) obj;
        if (stackOverviewData == null) {
            return;
        }
        // The prompt is the stacks overview's child, so its done event (SaveToDriveScreenDoneEvent,
        // a StoreComponent) reaches the overview's handler.
        FragmentManager fragmentManager = peer.peer.getChildFragmentManager();
        // The prompt is shown only while driveSaveState, which SaveToDriveCallback2 keeps current,
        // still equals the default instance, and only if no fragment with that tag exists, so
        // repeated deliveries do not stack dialogs.
        if (DriveSaveState.DEFAULT_INSTANCE.equals(peer.driveSaveState) && fragmentManager.findFragmentByTag("DRIVE_FRAGMENT") == null) {
            ((SaveToDriveFragment) ((Function) ((PresentOptional) peer.optionalValue).value).apply(stackOverviewData)).show(fragmentManager, "DRIVE_FRAGMENT");
        } else {
            peer.onStacksUpdated(stackOverviewData);
        }
        Pipeline pipeline = peer.pipeline;
        // The cached value is cleared before the refresh is requested.
        pipeline.cachedValue = null;
        ((StoreHolder) pipeline.store).refresh(Futures.immediateFuture(true), "HOME_UI_DATA_SERVICE");
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onComplete() {
    }

    public HomeDataCallback(StackOverviewPeer stackOverviewPeer) {
        this.peer = stackOverviewPeer;
    }
}
