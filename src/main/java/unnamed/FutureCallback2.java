package unnamed;

/**
 * Receives the data of one load: the value, a failure, or the end of the load without a value.
 * Implementations use either onSuccess/onFailure/onCancelled or onNext/onError/onComplete (also
 * named onCancel, onDone or onFinished); the first three forward to the second three, so the deliverer calls
 * only the first three. The
 * value parameters are Object, as most implementations declare them; T documents the value type.
 */
public interface FutureCallback2<T> {
    default void onSuccess(Object value) {
        onNext(value);
    }

    default void onFailure(Throwable error) {
        onError(error);
    }

    /** The load ended without a value, for example because its future was cancelled. */
    default void onCancelled() {
        onCancel();
        onComplete();
        onDone();
        onFinished();
    }

    default void onCancel() {}

    /** Called when watching starts, before any outcome. */
    default void onStarted() {}

    /** Called when the source has no value. */
    default void onEmpty() {}

    default void onNext(Object value) {}

    default void onError(Throwable error) {}

    default void onComplete() {}

    default void onDone() {}

    default void onFinished() {}
}
