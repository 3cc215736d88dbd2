package unnamed;

/** Told when a task fails (a Completer's failure listener). */
public interface ErrorHandler {
  void onError(Exception exception);
}
