package unnamed;

import android.content.Context;

public final class ContextTaskFactory implements ContextTask {
    public final Context context;
    public final ListeningExecutor backgroundExecutor;
    private final ListeningExecutor executor;

    public ContextTaskFactory(Context context, ListeningExecutor executor, ListeningExecutor backgroundExecutor) {
        this.context = context;
        this.executor = executor;
        this.backgroundExecutor = backgroundExecutor;
    }

    @Override // unnamed.ContextTask
    public final PendingFuture run(ContextArgs _contextArgs) {
        return FutureSupport.submit(new ProcessingCallable(this, 11), this.executor);
    }
}
