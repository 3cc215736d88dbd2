/*
 * Runnable that completes a SettableFuture with the converter's result for an AuthResult and then
 * releases that result. StatusResultHandler posts it to an executor when the result's status check
 * passes.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import com.google.common.base.Function;

public final class ResultSetterRunnable implements Runnable {
    public final SettableFuture future;
    public final Function function;
    public final AuthResult result;

    public ResultSetterRunnable(SettableFuture sharedState2, Function converter, AuthResult authResult) {
        this.future = sharedState2;
        this.function = converter;
        this.result = authResult;
    }

    @Override
    public final void run() {
        SettableFuture sharedState2 = this.future;
        Function converter = this.function;
        AuthResult authResult = this.result;
        try {
            // A RuntimeException thrown by the converter fails the future instead of escaping to
            // the executor; Errors are not caught.
            sharedState2.set(converter.apply(authResult));
        } catch (RuntimeException e) {
            sharedState2.setException(e);
        } finally {
            // The result is passed to releaseQuietly whether conversion succeeded or failed, and
            // only after the future has been set.
            HealthStatsUtil.releaseQuietly(authResult);
        }
    }
}
