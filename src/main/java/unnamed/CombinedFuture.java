package unnamed;

import android.util.Pair;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

/**
 * A source that loads two sources together: its value is the pair (first's value, second's
 * value), made on executor once both have loaded. It fails when either fails.
 */
public final class CombinedFuture extends DataSource {
    private final DataSource first;
    private final Object second;
    private final Executor executor;

    public CombinedFuture(DataSource first, Object second, Executor executor) {
        super(null, first.key);
        this.first = first;
        this.second = second;
        this.executor = orDirect(executor);
    }

    @Override
    public ListenableFuture load() {
        ListenableFuture firstValue = first.load();
        ListenableFuture secondValue = DataSource.load(second);
        return Futures.whenAllSucceed(firstValue, secondValue)
                .call(() -> Pair.create(Futures.getDone(firstValue), Futures.getDone(secondValue)), executor);
    }
}
