package unnamed;

/** Passes one value to an observer (kind 1, the only kind used). */
public final class ObserverValueTask implements Runnable {
    private final ValueObserver observer;
    private final Object value;
    private final int kind;

    public ObserverValueTask(ValueObserver observer, Object value, int kind) {
        this.observer = observer;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        observer.accept(value);
    }
}
