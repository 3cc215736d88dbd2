package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.Map;

/** Combines a finished future with a map of partial results into one result. */
public interface ResultAggregator {
    Object combine(ListenableFuture future, Map results);
}
