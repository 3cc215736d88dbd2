package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Runs the sync engine's tasks one after another on its own thread (executor), and keeps the state
 * of each registered task by key (taskStates). It is also the Paperwork server stub the sync and
 * upload code call through (SyncFutureProvider makes it; PageUploadManagerProvider casts it).
 */
public class SyncTaskRunner extends PaperworkServiceStub {
    public final TaskRunnerSupplier runner;
    public final TaskFactory taskFactory;
    public final ListeningExecutorService executor;
    public final Map<Object, Object> taskStates = new ConcurrentHashMap<>();
    /** Where delayed tasks are scheduled; null until withScheduler. */
    public TaskScheduler scheduler;

    public SyncTaskRunner(TaskRunnerSupplier runner, TaskFactory taskFactory) {
        super(new Channel(), null);
        this.runner = runner;
        this.taskFactory = taskFactory;
        this.executor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "SyncTaskRunner");
            thread.setDaemon(true);
            return thread;
        }));
    }

    /** Schedules delayed tasks on scheduler; returns this runner. */
    public SyncTaskRunner withScheduler(TaskScheduler scheduler) {
        this.scheduler = scheduler;
        return this;
    }
}
