package unnamed;

/**
 * Told when an operation ends. Implementations name the ending onComplete or onCompleted; a
 * cancelled operation ends too, so onCancel defaults to onComplete.
 */
public interface CompletionCallback {
  default void onComplete() {
    onCompleted();
  }

  default void onCompleted() {}

  default void onCancel() {
    onComplete();
  }
}
