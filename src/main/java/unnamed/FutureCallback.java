package unnamed;

/**
 * Receives the outcome of a future that FuturesMixin listens to. param is the value passed to
 * listen with the future (null when none was given); result is the future's value.
 *
 * <p>onPending runs on the main thread when listening starts. Implementations name that step
 * onDone, onCancelled, onProgress, onNext, onResult, onStart or onStarted; the default onPending calls each of them,
 * and each does nothing unless overridden.
 */
public interface FutureCallback<P, R> {
    void onSuccess(P param, R result);

    void onFailure(P param, Throwable error);

    default void onPending(P param) {
        onDone(param);
        onCancelled(param);
        onProgress(param);
        onNext(param);
        onResult(param);
        onStart(param);
        onStarted(param);
    }

    default void onDone(Object param) {}

    default void onCancelled(P param) {}

    default void onProgress(P param) {}

    default void onNext(Object param) {}

    default void onResult(Object param) {}

    default void onStart(Object param) {}

    default void onStarted(Object param) {}
}
