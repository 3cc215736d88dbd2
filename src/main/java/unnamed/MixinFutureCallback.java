package unnamed;

/**
 * A FuturesMixin callback whose implementations take the param and result as Object (the
 * FutureCallback methods, erased). onCancel runs when the future was cancelled.
 */
public interface MixinFutureCallback<P, R> extends FutureCallback {
  @Override
  void onSuccess(Object param, Object result);

  @Override
  void onFailure(Object param, Throwable error);

  default void onCancel(Object param) {}
}
