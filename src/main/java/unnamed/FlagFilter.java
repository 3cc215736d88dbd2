package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs a flag store's work through the store's loader, so it is ordered with the loads. */
public final class FlagFilter implements Executor {
    private final DialogHolder loader;
    private final int kind;

    public FlagFilter(DialogHolder loader, int kind, byte[] unused, byte[] unused1) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        Callable<Object> task = Executors.callable(command);
        loader.callAsync(task);
    }
}
