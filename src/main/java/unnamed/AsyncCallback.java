package unnamed;

/**
 * A FuturesMixin callback whose implementations take the param and result as Object; P and R
 * document their types. onFinished runs when listening starts (FutureCallback.onPending).
 */
public interface AsyncCallback<P, R> extends FutureCallback<Object, Object> {
    default void onFinished(Object param) {}

    @Override
    default void onPending(Object param) {
        onFinished(param);
    }
}
