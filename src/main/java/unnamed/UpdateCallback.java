package unnamed;

/**
 * The callback of a settings update, taking its values untyped: a SaveCallback of Objects,
 * onSuccess(param) when the update starts, then onResult(param, result) or onFailure(param, error).
 */
public interface UpdateCallback<P, R> extends SaveCallback<Object, Object> {
}
