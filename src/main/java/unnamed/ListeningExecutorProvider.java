package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

/** Provides a ListeningExecutorService. */
public interface ListeningExecutorProvider extends DelegateProvider<ListeningExecutorService> {
}
