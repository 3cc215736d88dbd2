package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/** The camera's scheduler: one thread, made by the given factory, runs the delayed tasks. */
public final class SchedulerExecutor extends ScheduledThreadPoolExecutor {
    public SchedulerExecutor(ThreadFactory threadFactory) {
        super(1, threadFactory);
    }
}
