package unnamed;

import android.os.Bundle;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A Bundle handed from the thread that handles a save-state event back to the lifecycle
 * callback, which waits a bounded time for it.
 */
public final class BundleResult {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Bundle bundle;

    public BundleResult(Bundle initial) {
        this.bundle = initial;
    }

    public void set(Bundle value) {
        bundle = value;
        done.countDown();
    }

    /** The bundle once set, or what is there after timeoutMillis (null if nothing was set). */
    public Bundle await(long timeoutMillis) {
        try {
            done.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return bundle;
    }
}
