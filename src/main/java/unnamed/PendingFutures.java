package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The sync futures still running; each leaves the set when it completes. */
public final class PendingFutures {
    private final Set<ListenableFuture> pending = ConcurrentHashMap.newKeySet();

    public final void register(ListenableFuture future) {
        pending.add(future);
        future.addListener(() -> pending.remove(future), MoreExecutors.directExecutor());
    }

    /** The futures still running now. */
    public final ImmutableSet<ListenableFuture> getPending() {
        return ImmutableSet.copyOf(pending);
    }

    public final boolean isEmpty() {
        return pending.isEmpty();
    }
}
