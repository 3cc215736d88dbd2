package unnamed;

import java.util.concurrent.Executor;

/** The executor that runs background tasks of the work scheduler and of tracing. */
public interface TaskExecutor extends Executor {
}
