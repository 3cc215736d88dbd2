package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.function.Function;

/**
 * Holds one operation's input and output across threads. For a document update (DocumentUpdateOp)
 * updater is the function applied to the stored document and value the document it gave. For a
 * streamed server call (the annotate stream) it is the call's receiver: cancel(reason) cancels the
 * call once it has started, and a cancel before that is kept and applied when it starts. The value
 * is ValueHolder's, so FunctionDispatcher kind 16 reads an update's result from it. As the stream's
 * observer it gives two futures (responseFuture): kind 2 the first, light-weight response, kind 0
 * the full one the stream ends with.
 */
public final class ResultHolder extends ValueHolder implements StreamObserver<Object> {
    public Object updater;
    /** Cancels the running call; set when the call starts. */
    private CloseableHandle call;
    private String cancelReason;
    private final SettableFuture<Object> firstResponse = SettableFuture.create();
    private final SettableFuture<Object> lastResponse = SettableFuture.create();
    private Object latest;

    public ResultHolder() {
        super(null);
    }

    public ResultHolder(Function updater) {
        super(null);
        this.updater = updater;
    }

    /** The call was started; it is cancelled at once if cancel came first. */
    public final synchronized void setCall(CloseableHandle call) {
        this.call = call;
        if (cancelReason != null) {
            call.accept(cancelReason);
        }
    }

    public final synchronized void cancel(String reason) {
        if (cancelReason != null) {
            return;
        }
        cancelReason = reason == null ? "cancelled" : reason;
        if (call != null) {
            call.accept(cancelReason);
        }
        firstResponse.cancel(false);
        lastResponse.cancel(false);
    }

    /** Kind 2: the stream's first (light-weight) response; any other kind: its last (full) one. */
    public final ListenableFuture<Object> responseFuture(int kind) {
        return kind == 2 ? firstResponse : lastResponse;
    }

    @Override
    public final synchronized void onNext(Object response) {
        latest = response;
        firstResponse.set(response);
    }

    @Override
    public final synchronized void onError(Throwable error) {
        firstResponse.setException(error);
        lastResponse.setException(error);
    }

    @Override
    public final synchronized void onCompleted() {
        if (latest == null) {
            IllegalStateException error = new IllegalStateException("The stream ended without a response");
            firstResponse.setException(error);
            lastResponse.setException(error);
            return;
        }
        lastResponse.set(latest);
    }
}
