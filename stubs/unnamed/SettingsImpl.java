// Stand-in for the Play services owners provider's file-backed settings store (broadcast-synchronised across processes); it only keeps what it is given.
package unnamed;

import android.content.Context;
import java.util.concurrent.ExecutorService;

/** The settings store over the given backends; store receives the URIs whose files changed. */
public final class SettingsImpl implements Settings {
    public final Context context;
    public final ExecutorService executor;
    public final BackendList backends;
    public final StoreManager store;
    public final Tracer tracer;
    public final BroadcastChannel channel;

    public SettingsImpl(Context context, ExecutorService executor, BackendList backends,
            StoreManager store, Tracer tracer, BroadcastChannel channel, byte[] unused1,
            byte[] unused2, byte[] unused3, byte[] unused4, byte[] unused5) {
        this.context = context;
        this.executor = executor;
        this.backends = backends;
        this.store = store;
        this.tracer = tracer;
        this.channel = channel;
    }
}
