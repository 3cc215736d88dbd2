/*
 * Async step that takes serialized event bytes and passes them, with the wrapper's event code and
 * account string and a fixed log source, to ClientLoggingReceiver.logBytes, whose future it
 * returns.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

public final class LogSubmitFunction implements AsyncFunction {
    public final LogWrapper params;
    public final Context context;
    public final AccountContentClient rateWindow;
    public final Clock clock;
    public final ListeningExecutorService executor;
    public final String logSource;

    public LogSubmitFunction(LogWrapper logWrapper, Context context, AccountContentClient rateWindow, Clock clock, ListeningExecutorService executor, byte[] unusedBytes) {
        params = logWrapper;
        this.context = context;
        this.rateWindow = rateWindow;
        this.clock = clock;
        this.executor = executor;
        // The source is set here rather than taken from the caller.
        logSource = "CLIENT_LOGGING_PROD";
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        int defaultIndex = ClientLoggingReceiver.DEFAULT_INDEX;
        // obj must be the byte[] produced by the preceding future; any other type throws
        // ClassCastException from this cast.
        return ClientLoggingReceiver.logBytes((byte[]) obj, params.eventCode, params.accountString, context, rateWindow, executor, logSource);
    }
}
