package unnamed;

import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Callbacks on the futures of a lifecycle's work. COMPLETION_HANDLER watches the work a teardown
 * waits for (DispatchRunnable2's default kind, before it stops the executors): its failure is
 * logged, since nobody else is left to see it.
 */
public final class LifecycleCallbacks {
    private static final String TAG = "LifecycleCallbacks";

    public static final FutureCallback<Object> COMPLETION_HANDLER = new FutureCallback<Object>() {
        @Override
        public void onSuccess(Object result) {}

        @Override
        public void onFailure(Throwable t) {
            Log.e(TAG, "Work that was running at teardown failed", t);
        }
    };

    private LifecycleCallbacks() {}
}
