package unnamed;

import androidx.work.WorkerParameters;

import com.google.apps.tiktok.contrib.work.TikTokListenableWorker;
import com.google.common.base.Function;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's workers by key. A key is the worker's class name, which WorkRequestBuilder puts in
 * every request; its factory makes the worker for the account the work is tagged for (null for
 * work of no account). TikTokListenableWorker asks for the worker on each run.
 */
public final class WorkerModule {
    private static final Map<String, Function> FACTORIES = new ConcurrentHashMap<>();

    public WorkerModule() {
    }

    /** Registers factory (AccountProcessor -> WorkerFactory) for workerClass. */
    public WorkerModule bind(Class workerClass, Function factory) {
        register(workerClass.getName(), factory);
        return this;
    }

    public static void register(String key, Function factory) {
        FACTORIES.put(key, factory);
    }

    /** The worker for a run of the work described by parameters. */
    public static WorkerFactory createWorker(String key, WorkerParameters parameters) {
        Function factory = key == null ? null : FACTORIES.get(key);
        if (factory == null) {
            throw new IllegalStateException("No worker registered for " + key);
        }
        AccountProcessor account = null;
        if (WorkAccounts.isTiktokAccountWork(parameters, ExceptionMode.I_AM_THE_FRAMEWORK)) {
            account = WorkAccounts.accountFromParameters(parameters, ExceptionMode.I_AM_THE_FRAMEWORK);
        }
        Object worker = factory.apply(account);
        if (worker instanceof FutureWorker) {
            return ((FutureWorker) worker)::startWork;
        }
        if (!(worker instanceof WorkerFactory)) {
            throw new IllegalStateException("Not a worker for " + key + ": " + worker);
        }
        return (WorkerFactory) worker;
    }

    public static WorkerFactory createWorker(WorkerParameters parameters) {
        return createWorker(TikTokListenableWorker.h(parameters), parameters);
    }
}
