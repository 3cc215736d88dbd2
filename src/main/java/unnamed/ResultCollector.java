package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * Combines the results of a list of futures. Kind 1 takes [requested listener, active listener]
 * and gives the stream lifecycle both of them follow.
 */
public final class ResultCollector implements AsyncFunction {
    private final int kind;

    public ResultCollector(int kind) {
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        switch (kind) {
            case 1: {
                List results = (List) input;
                StateListener requested = (StateListener) results.get(0);
                StateListener active = (StateListener) results.get(1);
                return Futures.immediateFuture(StreamLifecycle.create(active, requested));
            }
            default:
                throw new IllegalArgumentException("Unknown ResultCollector kind " + kind);
        }
    }
}
