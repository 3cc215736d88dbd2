// Stand-in for the OneGoogle owners loader that reads Google account owners through Play services (MDI); there is no Play services here, so every load fails.
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The owners of the device's Google accounts, with their details and avatars. Off-device no owner
 * can be loaded: every load gives a failed future. Observers are kept, but never called.
 */
public final class OwnerLoader implements OwnerStore {
    public final Context context;
    public final Settings settings;
    public final AccountSource accountSource;
    public final Metrics metrics;
    public final PlatformMode platformMode;
    private final CopyOnWriteArrayList<SourceListener> observers = new CopyOnWriteArrayList<>();

    /** The trailing arrays only tell the constructor apart. */
    public OwnerLoader(Context context, Settings settings, AccountSource accountSource, Metrics metrics,
            PlatformMode platformMode, byte[] unused1, byte[] unused2) {
        this.context = context;
        this.settings = settings;
        this.accountSource = accountSource;
        this.metrics = metrics;
        this.platformMode = platformMode;
    }

    private static ListenableFuture unavailable() {
        return Futures.immediateFailedFuture(
                new IllegalStateException("Google Play services is not available on this device"));
    }

    @Override
    public ListenableFuture loadOwners() {
        return unavailable();
    }

    @Override
    public ListenableFuture reloadOwners() {
        return unavailable();
    }

    @Override
    public ListenableFuture fetchOwnerDetails(String accountId, int subId) {
        return unavailable();
    }

    @Override
    public ListenableFuture fetchOwnerStatus(String accountId, int subId) {
        return unavailable();
    }

    @Override
    public void registerObserver(SourceListener listener) {
        observers.add(listener);
    }

    @Override
    public void unregisterObserver(SourceListener listener) {
        observers.remove(listener);
    }
}
