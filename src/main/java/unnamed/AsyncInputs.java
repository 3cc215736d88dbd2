package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * The inputs of a combined asynchronous step (TracingTask kind 3): the futures it waits on and
 * the completion that closes what the step opened once its result is delivered.
 */
public final class AsyncInputs {
    public final ImmutableList futures;
    public final Completion completion;

    public AsyncInputs(ImmutableList futures, Completion completion) {
        this.futures = futures;
        this.completion = completion;
    }
}
