package unnamed;

/**
 * Receives a subscription's data: onSuccess with each new value, onFailure when loading fails,
 * and onComplete while a new value is pending.
 */
public interface SubscriptionListener<T> {
    void onSuccess(T data);

    void onFailure(Throwable error);

    void onComplete();
}
