package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A call that carries its timing record: the call it wraps and when it started. A result callback
 * may be set once; cancelling cancels the wrapped call when it can be cancelled. The call's own
 * steps (start, request, send, half-close, cancel) go to the wrapped call.
 */
public final class TimedCall extends InterceptedCall implements Cancelable {
    public final InterceptedCall delegate;
    public final TimingContext timing;
    private ApiResultCallback callback;
    private TimeUnit timeoutUnit;
    private boolean cancelled;

    public TimedCall(InterceptedCall delegate, TimingContext timing) {
        this.delegate = delegate;
        this.timing = timing;
    }

    /** Sets the callback the call's result goes to; the unit is that of the call's timeout. */
    public final synchronized void addTimeout(ApiResultCallback callback, TimeUnit unit) {
        if (this.callback != null) {
            throw new IllegalStateException("Result callback already set");
        }
        this.callback = callback;
        this.timeoutUnit = unit;
    }

    public final synchronized ApiResultCallback getCallback() {
        return callback;
    }

    public final synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public final void cancel() {
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            callback = null;
        }
        if (delegate instanceof Cancelable) {
            ((Cancelable) delegate).cancel();
        }
    }

    @Override
    public void start(Validation listener, Headers headers) {
        delegate.start(listener, headers);
    }

    @Override
    public void request(int count) {
        delegate.request(count);
    }

    @Override
    public void sendMessage(Object message) {
        delegate.sendMessage(message);
    }

    @Override
    public void halfClose() {
        delegate.halfClose();
    }

    @Override
    public void cancel(String message, Throwable cause) {
        synchronized (this) {
            cancelled = true;
            callback = null;
        }
        delegate.cancel(message, cause);
    }
}
