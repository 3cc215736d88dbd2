// Stands in for Play services' GoogleApiManager (its handler side), which runs listener registrations against Play services; there is no Play services here.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Takes listener (un)registrations for a Play services API. Without Play services each one fails
 * at once: attach fails its completion, and the messages posted to handler are dropped.
 */
public final class FragmentHolder {
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> true);
    public final AtomicInteger nextId = new AtomicInteger();

    /** Ties completion to the request about to be posted; here it fails right away. */
    public void attach(Holder completion, int featureId, AuthApi api) {
        nextId.incrementAndGet();
        completion.setException(new IllegalStateException(
                "Google Play services is not available on this device (feature " + featureId + ")"));
    }
}
