package unnamed;

/**
 * Runs one call through its modifiers (RoutingInterceptor's default mode): on start each modifier
 * adjusts the snapshot (context, executor) in list order, then the call proceeds down the chain
 * with the adjusted context and its callbacks are posted to the snapshot's executor.
 */
public final class CallRunner extends InterceptedCall {
    /** Adjusts a call before it proceeds, e.g. by adding credentials to its context. */
    public interface Modifier {
        void apply(CallSnapshot snapshot);
    }

    private final CallSnapshot snapshot;
    private InterceptedCall delegate;

    public CallRunner(CallSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    private InterceptedCall delegate() {
        if (this.delegate == null) {
            throw new IllegalStateException("Call not started");
        }
        return this.delegate;
    }

    @Override
    public void start(Validation listener, Headers headers) {
        for (Object modifier : this.snapshot.modifiers) {
            ((Modifier) modifier).apply(this.snapshot);
        }
        this.delegate = this.snapshot.chain.proceed(this.snapshot.method, this.snapshot.context);
        this.delegate.start(new ExecutorCallListener(this.snapshot, listener, null, null, null), headers);
    }

    @Override
    public void request(int count) {
        delegate().request(count);
    }

    @Override
    public void sendMessage(Object message) {
        delegate().sendMessage(message);
    }

    @Override
    public void halfClose() {
        delegate().halfClose();
    }

    @Override
    public void cancel(String message, Throwable cause) {
        if (this.delegate != null) {
            this.delegate.cancel(message, cause);
        }
    }
}
