package unnamed;

import android.util.Pair;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * Runs once both futures have succeeded and pairs their results (for kind 6: the document count
 * and the stored data).
 */
public final class FutureResultsCallable implements Callable<Pair<Object, Object>> {
    private final ListenableFuture first;
    private final ListenableFuture second;
    private final int kind;

    public FutureResultsCallable(ListenableFuture first, ListenableFuture second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Pair<Object, Object> call() throws Exception {
        return Pair.create(Futures.getDone(first), Futures.getDone(second));
    }
}
