// Stand-in for the RPC channel's state (the managed channel to the app's server: its picker, idle mode and fallback transport); the server is not reachable in this build.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * What WrapperHelper.getTransport reads of a channel: the current picker (null while the channel
 * is idle), whether it has been shut down, the transport calls wait on when nothing is picked, and
 * the executor on which exitIdleMode runs. Leaving idle mode would connect to the server; there is
 * none here, so the channel stays without a picker and calls keep waiting on the fallback.
 */
public final class SettingsCache {
    public volatile TransportPicker picker;
    public final AtomicBoolean shutdown = new AtomicBoolean(false);
    public final CallTransport fallbackTransport;
    public final Executor executor;

    public SettingsCache(CallTransport fallbackTransport, Executor executor) {
        this.fallbackTransport = fallbackTransport;
        this.executor = executor;
    }

    /** Leaves idle mode: that would connect to the server, which is not there, so no picker is made. */
    public void exitIdleMode() {}
}
