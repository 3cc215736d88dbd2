package unnamed;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;

import com.google.apps.tiktok.contrib.work.TikTokListenableWorker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Builds the work request of one of the app's workers. The app's workers are not androidx
 * ListenableWorkers: every request runs TikTokListenableWorker, which finds the worker by the class
 * name kept in the input data (WorkerModule). A schedule makes the request periodic.
 */
public final class WorkRequestBuilder {
    public final Class workerClass;
    private final List<String> tags = new ArrayList<>();
    private Constraints constraints = Constraints.NONE;
    private UniqueWork uniqueWork;
    private Interval repeatInterval;
    private Interval flexInterval;
    private Data inputData = Data.EMPTY;
    /** Delay before the first run; none when null. */
    public Interval initialDelay;

    public WorkRequestBuilder(Class workerClass) {
        if (workerClass == null) {
            throw new NullPointerException("workerClass");
        }
        this.workerClass = workerClass;
    }

    /** Tags the request, and makes the tag its unique work name (see WorkTag). */
    public WorkRequestBuilder addTag(WorkTag tag) {
        tags.add(tag.name);
        if (uniqueWork == null) {
            uniqueWork = UniqueWork.of(tag.name, tag.kind);
        }
        return this;
    }

    public WorkRequestBuilder setTag(WorkTag tag) {
        return addTag(tag);
    }

    public WorkRequestBuilder setConstraints(Constraints constraints) {
        this.constraints = constraints;
        return this;
    }

    public WorkRequestBuilder setUniqueWork(UniqueWork uniqueWork) {
        this.uniqueWork = uniqueWork;
        return this;
    }

    public WorkRequestBuilder setInputData(Data inputData) {
        this.inputData = inputData;
        return this;
    }

    /** Makes the request periodic: it repeats every schedule.repeat, within a schedule.flex window. */
    public WorkRequestBuilder setSchedule(Schedule schedule) {
        return setPeriod(schedule.repeat, schedule.flex);
    }

    public WorkRequestBuilder setPeriodicity(Schedule schedule) {
        return setSchedule(schedule);
    }

    public WorkRequestBuilder setPeriod(Interval repeat, Interval flex) {
        this.repeatInterval = repeat;
        this.flexInterval = flex;
        return this;
    }

    public WorkRequest build() {
        Data input = new Data.Builder()
                .putAll(inputData)
                .putString(TikTokListenableWorker.WORKER_KEY, workerClass.getName())
                .build();
        androidx.work.WorkRequest.Builder builder;
        if (repeatInterval != null) {
            Interval flex = flexInterval != null ? flexInterval : repeatInterval;
            builder = new PeriodicWorkRequest.Builder(TikTokListenableWorker.class,
                    repeatInterval.toMillis(), TimeUnit.MILLISECONDS, flex.toMillis(), TimeUnit.MILLISECONDS);
        } else {
            builder = new OneTimeWorkRequest.Builder(TikTokListenableWorker.class);
        }
        builder.setConstraints(constraints);
        builder.setInputData(input);
        // The worker's class name is a tag too, so all work of one worker can be found by it.
        builder.addTag(workerClass.getName());
        for (String tag : tags) {
            builder.addTag(tag);
        }
        if (initialDelay != null) {
            builder.setInitialDelay(initialDelay.amount, initialDelay.unit);
        }
        return new WorkRequest(builder.build(), workerClass, uniqueWork);
    }
}
