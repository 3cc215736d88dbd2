package unnamed;

import java.util.concurrent.Executor;

/** The executor a task runner schedules its tasks on (SyncTaskRunner.withScheduler). */
public interface TaskScheduler extends Executor {
}
