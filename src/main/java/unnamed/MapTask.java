package unnamed;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Kind 3, run on a sync worker's executor: completes with the mappings of view, taken there so
 * they are read in order with the worker's other tasks.
 */
public final class MapTask implements Callable<Map> {
    private final SyncTaskRunner worker;
    private final MapView view;
    private final int kind;

    public MapTask(SyncTaskRunner worker, MapView view, int kind) {
        this.worker = worker;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Map call() {
        return view.map;
    }
}
