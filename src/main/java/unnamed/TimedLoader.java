package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A load that must wait for pendingFuture before it completes its task (completer); AsyncTask2
 * kind 14 completes it once the load time is known.
 */
public final class TimedLoader {
    public final ListenableFuture pendingFuture;
    public final Completer completer;

    public TimedLoader(ListenableFuture pendingFuture, Completer completer) {
        this.pendingFuture = pendingFuture;
        this.completer = completer;
    }
}
