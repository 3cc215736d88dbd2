/*
 * Receives sync results and, unless the controller's config reports stopped, submits a SyncTask
 * holding the error code and message to run on the controller's timer.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

public final class SyncCallback implements SyncListener {
    public final SyncController owner;

    @Override
    public final void onResult(int errorCode, String errorMessage) {
        SyncController controller = this.owner;
        // Once the controller is stopped, results are dropped and no task is scheduled.
        if (controller.config.stopped) {
            Futures.immediateVoidFuture();
            return;
        }
        SyncTask syncTask = new SyncTask(controller, errorCode, errorMessage);
        Futures.submit(syncTask, controller.timer);
    }

    public SyncCallback(SyncController owner) {
        this.owner = owner;
    }
}
