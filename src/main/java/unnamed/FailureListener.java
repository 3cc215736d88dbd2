package unnamed;

/** Told when a task fails, with the exception the task failed with. */
public interface FailureListener {
    void onFailure(Exception exception);
}
