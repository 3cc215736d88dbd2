package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/** Picks the executor work actually runs on, given the executor it was configured with. */
public interface ExecutorResolver {
    ListeningScheduledExecutorService resolveExecutor(ListeningScheduledExecutorService executor);
}
