/*
 * Callback that turns an AuthResult into the outcome of a SettableFuture. If the status check
 * fails, the future fails with a SimpleResult carrying the result and its status, and the result
 * is released at once. Otherwise ResultSetterRunnable converts and releases the result on the
 * given executor.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import com.google.common.base.Function;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.Executor;

public final class StatusResultHandler implements ApiResultCallback {
    public final SettableFuture future;
    public final Executor executor;
    public final Function mapper;

    public StatusResultHandler(SettableFuture sharedState2, Executor executor, Function converter) {
        this.future = sharedState2;
        this.executor = executor;
        this.mapper = converter;
    }

    @Override // unnamed.ResultCallback
    public final void onResult(AuthResult authResult) {
        SettableFuture sharedState2 = this.future;
        Executor executor = this.executor;
        Function converter = this.mapper;
        Status status = authResult.getStatus();
        // A value of 14 in status.g raises AssertionError, with the result's string form, on the
        // callback thread, and the future is left incomplete.
        if (status.g == 14) {
            String valueOf = String.valueOf(authResult);
            String message = "We never use the blocking API for these calls: ".concat(String.valueOf(valueOf));
            throw new AssertionError(message);
        }
        // When status.a() returns false, the result is released here, because no
        // ResultSetterRunnable will run for it.
        if (!status.a()) {
            sharedState2.setException(new SimpleResult(authResult, status));
            HealthStatsUtil.releaseQuietly(authResult);
            return;
        }
        // Conversion and release happen on the executor, not on the callback thread.
        executor.execute(new ResultSetterRunnable(sharedState2, converter, authResult));
    }
}
