package unnamed;

import android.os.Looper;

/** Checks of the thread that runs synchronous work (BindingFactory kind 12 reads flags from disk). */
public final class SyncChecks {
    private SyncChecks() {
    }

    /** Fails on the main thread, where synchronous disk reads are not allowed. */
    public static void checkNotSynchNotMainThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }
}
