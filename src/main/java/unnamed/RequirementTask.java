package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Runs after every requirement future of a RequirementBatch is done: each of the first count
 * requirements whose future yielded true migrates the value in turn, starting from input, and the
 * result is the migrated value.
 */
public final class RequirementTask implements AsyncCallable<Object> {
    private final RequirementBatch batch;
    private final Object input;
    private final int count;
    private final List futures;

    public RequirementTask(RequirementBatch batch, Object input, int count, List futures) {
        this.batch = batch;
        this.input = input;
        this.count = count;
        this.futures = futures;
    }

    @Override
    public final ListenableFuture<Object> call() throws Exception {
        ListenableFuture<Object> result = Futures.immediateFuture(input);
        for (int i = 0; i < count; i++) {
            if (((Boolean) Futures.getDone((Future) futures.get(i))).booleanValue()) {
                RequirementEntry entry = (RequirementEntry) batch.requirements.get(i);
                result = Futures.transformAsync(result, value -> entry.migrate(value), batch.executor);
            }
        }
        return result;
    }
}
