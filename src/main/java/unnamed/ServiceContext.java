/*
 * Holds the context, handler, settings and executors that callers fill in, plus fixed defaults.
 * SwitchingFactory kind 0 reads its context and executor.
 */
package unnamed;

import com.google.common.base.Suppliers;

import com.google.common.base.Supplier;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceContext {
    public Context context;
    public Handler handler;
    public Settings settings;
    public ExecutorService executor;
    public ScheduledExecutorService scheduledExecutor;

    public final AvailabilityChecker defaultConfig = AvailabilityChecker.INSTANCE;
    public final FrameCallbackHandler listeners = new FrameCallbackHandler();
    /**
     * memoize calls the shared supplier once, on the first get, and returns that same value
     * afterward.
     */
    public final Supplier lazyInstance = Suppliers.memoize(MultiSupplier.SCHEDULED_EXECUTOR::get);
}
