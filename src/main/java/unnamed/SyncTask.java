package unnamed;

import android.util.Log;

/** Handles one sync result for a controller: records it in the controller's store, logs failures. */
public final class SyncTask implements Runnable {
    private final SyncController controller;
    private final int errorCode;
    private final String errorMessage;

    public SyncTask(SyncController controller, int errorCode, String errorMessage) {
        this.controller = controller;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        if (controller.store != null) {
            controller.store.record(errorCode, errorMessage);
        }
        if (errorCode != 0) {
            Log.w("SyncTask", "Sync failed (" + errorCode + "): " + errorMessage);
        }
    }
}
