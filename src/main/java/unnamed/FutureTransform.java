/*
 * Maps an incoming future to the next pipeline step according to a kind and payload fixed at
 * construction. Kind 0 passes the future to the loader's transformResult. Kind 1 submits an async
 * task that captures it through the loader's chain. Any other kind chains a reader dispatch task
 * that runs only once the future succeeds.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

final class FutureTransform implements FutureStep {
    /**
     * Kinds 0 and 1 cast the payload to SignalLoader and any other kind casts it to SignalReader,
     * so a mismatched pair throws ClassCastException in apply.
     */
    private final int kind;
    private final Object payload;

    @Override
    public final ListenableFuture apply(ListenableFuture future) {
        // kind selects how the incoming future is processed
        switch (kind) {
            case 0: {
                SignalLoader loader = (SignalLoader) payload;
                return loader.transformResult(future);
            }
            case 1: {
                SignalLoader loader2 = (SignalLoader) payload;
                return loader2.chain.submitAsync(
                    Propagation.wrapCallable(new AsyncTask2(loader2, future, 5)), loader2.executor);
            }
            default: {
                SignalReader reader = (SignalReader) payload;
                AsyncFunction dispatchFunction = Propagation.wrapAsyncFunction(new DispatchTask(reader, 8));
                return Futures.transformAsync(future, dispatchFunction, reader.executor);
            }
        }
    }

    public FutureTransform(SignalLoader loader, int num) {
        this.kind = num;
        this.payload = loader;
    }

    public FutureTransform(SignalReader reader, int num) {
        this.kind = num;
        this.payload = reader;
    }
}
