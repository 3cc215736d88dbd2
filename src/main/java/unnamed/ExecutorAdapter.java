package unnamed;

import java.util.concurrent.Executor;

/** Runs camera work on the given executor; kind 2 is the only kind. */
public final class ExecutorAdapter implements Executor {
    private final Executor executor;
    private final int kind;

    public ExecutorAdapter(Executor executor, int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
