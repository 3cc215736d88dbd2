package unnamed;

/**
 * A FuturesMixin callback with a start hook: onStarted when watching begins (the mixin's
 * onPending), then onSuccess or onFailure with the param. onFinish is an end hook that no caller
 * runs yet.
 */
public interface FuturesMixinCallback<P, R> extends FutureCallback<P, R> {
  default void onStarted(P param) {}

  default void onFinish(P param) {}

  @Override
  default void onPending(P param) {
    onStarted(param);
  }
}
