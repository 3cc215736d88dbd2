package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs once a list of futures has succeeded. Kind 10: adds each future's value to the builder,
 * after what it already holds, and returns the built list.
 */
public final class CollectingCallable implements Callable {
    private final List futures;
    private final Object target;
    private final int kind;

    public CollectingCallable(List futures, Object target, int kind) {
        this.futures = futures;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            case 10:
            default: {
                ImmutableList.Builder builder = (ImmutableList.Builder) target;
                for (Object future : futures) {
                    builder.add(Futures.getDone((java.util.concurrent.Future) future));
                }
                return builder.build();
            }
        }
    }
}
