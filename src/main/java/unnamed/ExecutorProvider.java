package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/** Provides the scheduled executor that camera work runs on. */
public interface ExecutorProvider extends DelegateProvider<ListeningScheduledExecutorService> {
}
