package unnamed;

/** Kind 15: tells an ExecutorCallListener's delegate, on the call's executor, that the call started. */
final class StartTask implements Runnable {
    private final ExecutorCallListener listener;
    private final Registration call;
    private final Headers headers;
    private final int kind;

    StartTask(ExecutorCallListener listener, Registration call, Headers headers, int kind) {
        this.listener = listener;
        this.call = call;
        this.headers = headers;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!listener.finished) {
            listener.delegate.onStart(call, headers);
        }
    }
}
