/*
 * Runs a fixed task on a caller-supplied executor and hands back a ListenableFuture for it. The
 * application context is kept in a public field so that task can read it.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class ContextFutureProvider implements AsyncProvider {

    public static final String[] FEATURE_NAMES = {
        AccountFeatures.get()
    };

    public final Context appContext;
    public final ListeningExecutorService executor;

    public ContextFutureProvider(Context applicationContext, ExecutorService executorService) {
        this.appContext = applicationContext;
        // listeningDecorator wraps the given executor, so submitted work still runs on it but
        // returns ListenableFuture results.
        this.executor = MoreExecutors.listeningDecorator(executorService);
    }

    @Override
    public final ListenableFuture getFuture() {
        // Each call submits a new CallableTask built from this provider and 5, so no result is
        // cached between calls.
        return FutureOperations.submitCallable(new CallableTask(this, 5), this.executor);
    }
}
