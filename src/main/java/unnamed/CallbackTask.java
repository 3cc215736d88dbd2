package unnamed;

/**
 * Passes one call event on to an ExecutorCallListener's delegate, on the call's executor. Kind 19
 * is onClose (the listener finishes, and later events are dropped); kind 20 is onMessage.
 */
final class CallbackTask implements Runnable {
    private final ExecutorCallListener listener;
    private final Object value;
    private final int kind;

    CallbackTask(ExecutorCallListener listener, Object value, int kind) {
        this.listener = listener;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 19:
                if (!listener.finished) {
                    listener.finished = true;
                    listener.delegate.onClose((Headers) value);
                }
                return;
            case 20:
                if (!listener.finished) {
                    listener.delegate.onMessage(value);
                }
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
