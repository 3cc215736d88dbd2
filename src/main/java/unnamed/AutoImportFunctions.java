package unnamed;

import androidx.work.ListenableWorker;

import java.util.concurrent.Callable;

/** What the auto-import jobs give once their futures are done (see Tracer.transform). */
public final class AutoImportFunctions {
    private AutoImportFunctions() {
    }

    /** AutoImportPeriodicWorker: both the import and the scheduling succeeded. */
    public static final Callable START_WORK = () -> ListenableWorker.Result.success();

    /** AutoImportWorkScheduler: the one-off and the periodic work are scheduled. */
    public static final Callable SCHEDULE_PERIODIC_PAIR = () -> null;

    /** AutoImportWorkScheduler: both kinds of auto-import work are cancelled. */
    public static final Callable SCHEDULE_SINGLE = () -> null;
}
