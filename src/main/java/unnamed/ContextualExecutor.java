/*
 * Forwards every executor call unchanged to the wrapped ListeningExecutorService through Guava's
 * forwarding base class, and keeps a context beside it for the tasks to use.
 */
package unnamed;

import android.content.Context;
import com.google.common.util.concurrent.ForwardingListeningExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;

/** A ListeningExecutorService that also carries the application context its tasks use. */
public final class ContextualExecutor extends ForwardingListeningExecutorService {
    public final Context context;
    private final ListeningExecutorService delegate;

    public ContextualExecutor(Context context, ListeningExecutorService delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    protected ListeningExecutorService delegate() {
        // The forwarding base class sends each submit, execute and shutdown call to the service
        // returned here.
        return delegate;
    }
}
