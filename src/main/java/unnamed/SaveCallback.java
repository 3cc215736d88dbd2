package unnamed;

/**
 * The callback of a settings controller's save: onSuccess(param) when the save starts, then
 * onResult(param, result) or onFailure(param, error).
 */
public interface SaveCallback<P, R> extends FutureCallback<P, R> {
  /** The save started. */
  void onSuccess(P param);

  /** The save completed with the result. */
  void onResult(P param, R result);

  @Override
  default void onPending(P param) {
    onSuccess(param);
  }

  @Override
  default void onSuccess(P param, R result) {
    onResult(param, result);
  }
}
