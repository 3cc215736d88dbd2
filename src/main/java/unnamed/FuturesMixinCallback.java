package unnamed;

/**
 * A FuturesMixin callback with a start hook: onStarted when watching begins (FutureCallback's
 * onPending calls it), then onSuccess or onFailure with the param. onFinish is an end hook that no
 * caller runs yet.
 */
public interface FuturesMixinCallback<P, R> extends FutureCallback<P, R> {
  default void onFinish(P param) {}
}
