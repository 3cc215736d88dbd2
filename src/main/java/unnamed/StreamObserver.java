package unnamed;

/**
 * Receives the responses of a server-streaming call: each response in onNext, then either
 * onCompleted (the stream ended) or onError (the call failed).
 */
public interface StreamObserver<T> {
    void onNext(T response);

    void onError(Throwable error);

    void onCompleted();
}
