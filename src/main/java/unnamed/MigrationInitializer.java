package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * The initializer of a proto data store (ExperimentsHelper.getOrCreateDataStore) that runs the
 * store config's migrations once, before the first read: the stored value goes through each
 * migration (a Function or an AsyncFunction of the value) in order, on executor, and the result is
 * written back. It works on the store's backend directly, since the store itself is not readable
 * until its initializers are done.
 */
public final class MigrationInitializer implements AsyncFunction {
    private final List migrations;
    private final Executor executor;

    private MigrationInitializer(List migrations, Executor executor) {
        this.migrations = migrations;
        this.executor = executor;
    }

    public static MigrationInitializer of(List migrations, Executor executor) {
        return new MigrationInitializer(migrations, executor);
    }

    /** store is the WrapperHelper of the ListenerHolder being initialized. */
    @Override
    public ListenableFuture apply(Object store) {
        DataStoreVariant variant = ((ListenerHolder) ((WrapperHelper) store).target).variant();
        ListenableFuture value = variant.read();
        for (Object migration : migrations) {
            value = migration instanceof AsyncFunction
                    ? Futures.transformAsync(value, (AsyncFunction) migration, executor)
                    : Futures.transform(value, (Function) migration, executor);
        }
        return Futures.transformAsync(value, variant::write, DirectExecutor.INSTANCE);
    }
}
