package unnamed;

/** Kind 5: tells an ExecutorCallListener's delegate, on the call's executor, that the call is ready. */
final class ReadyTask implements Runnable {
    private final ExecutorCallListener listener;
    private final int kind;

    ReadyTask(ExecutorCallListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!listener.finished) {
            listener.delegate.onReady();
        }
    }
}
