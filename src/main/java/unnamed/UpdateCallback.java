package unnamed;

/**
 * The callback of a settings update, taking its values untyped: onSuccess(param) when the update
 * starts, then onResult(param, result) or onFailure(param, error).
 */
public interface UpdateCallback<P, R> extends FutureCallback<Object, Object> {
  /** The update started. */
  void onSuccess(Object param);

  /** The update completed with the result. */
  void onResult(Object param, Object result);

  @Override
  default void onPending(Object param) {
    onSuccess(param);
  }

  @Override
  default void onSuccess(Object param, Object result) {
    onResult(param, result);
  }
}
