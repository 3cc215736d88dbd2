package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;

/**
 * Makes the keyed data sources screens subscribe to, and attaches suppressed errors. Each factory
 * takes a loader (an AsyncCallable, a Callable, a future or a plain value) and the key the
 * loaded value is known by; the result loads anew each time it is subscribed to.
 */
public final class ErrorUtils extends ThrowableUtils {

    public ErrorUtils() {}

    public static DataSource create(Object loader, String key) {
        return new DataSource(loader, key);
    }

    /** A source watched as a stream of values: loaded again each time its key changes. */
    public static DataSource streamOf(Object loader, String key) {
        return new DataSource(loader, key);
    }

    public static DataSource withKey(Object loader, String key) {
        return new DataSource(loader, key);
    }

    public static DataSource withCacheKey(Object loader, String key) {
        return new DataSource(loader, key);
    }

    public static DataSource wrap(Object loader, String key) {
        return new DataSource(loader, key);
    }

    public static DataSource run(Object loader, String key) {
        return new DataSource(loader, key);
    }

    public static DataSource createDataSource(Object loader, String key) {
        return new DataSource(loader, key);
    }

    public static DataSource submit(Object loader, String key) {
        return new DataSource(loader, key);
    }

    public static DataSource named(Object loader, String key) {
        return new DataSource(loader, key);
    }

    /** A source of one task's result, keyed by the input the task works on. */
    public static DataSource runAsync(Object task, Object input) {
        return new DataSource(task, input);
    }

    /**
     * The values of source, each passed through function on executor; loaded again when source's
     * key (a Task's name) changes.
     */
    public static DataSource transform(Object source, Function function, Executor executor) {
        return new DataSource(source, keyOf(source)).transform(function, DataSource.orDirect(executor));
    }

    /**
     * The values of source, each passed through function and then through mapper, both on
     * executor. A card's check (DataFunctions.CardCheck) keys the result by the data the card's
     * state is kept under, so the card is read again when that changes; other results are loaded
     * again when source's key changes.
     */
    public static DataSource transformAsync(Object source, AsyncFunction function, Function mapper, Executor executor) {
        Executor exec = DataSource.orDirect(executor);
        Object key = mapper instanceof DataFunctions.CardCheck ? ((DataFunctions.CardCheck) mapper).key : keyOf(source);
        return new DataSource((AsyncCallable) () -> Futures.transform(
                Futures.transformAsync(DataSource.load(source), function, exec), mapper, exec), key);
    }

    /** The key a source is known by: a task's name (a DataSource's key), else none. */
    private static Object keyOf(Object source) {
        return source instanceof Task ? ((Task) source).getName() : null;
    }
}
