package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A load that others wait on: queue holds what to run once the result is in (ResultCallback4 sets
 * result, then runs each queued runnable), ready is set when the load failed and nothing more will
 * come.
 */
public final class PendingState {
    public final List<Runnable> queue = new ArrayList<>();
    public LoadResult result;
    public boolean ready;

    public PendingState() {}
}
