/*
 * Runs its task by submitting a ProcessingCallable bound to this object on the executor field; the
 * context and background executor are public fields.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.common.util.concurrent.ListeningExecutorService;

import android.content.Context;

public final class ContextTaskFactory implements AsyncContextTask {
    public final Context context;
    public final ListeningExecutorService backgroundExecutor;
    private final ListeningExecutorService executor;

    public ContextTaskFactory(Context context, ListeningExecutorService executor, ListeningExecutorService backgroundExecutor) {
        this.context = context;
        this.executor = executor;
        this.backgroundExecutor = backgroundExecutor;
    }

    @Override // unnamed.ContextTask
    public final ListenableFuture run(ContextArgs _contextArgs) {
        // submitAsync returns a future that follows the one the callable yields, and fails if the
        // callable throws.
        return Futures.submitAsync(new ProcessingCallable(this, 11), this.executor);
    }
}
