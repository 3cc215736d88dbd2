// Stands in for Play services Tasks' RuntimeExecutionException (com.google.android.gms.tasks); Play services is not in this build.
package unnamed;

/** Thrown when the result of a task that failed is asked for; the cause is the task's exception. */
public class TaskFailedException extends RuntimeException {
    public TaskFailedException(Throwable cause) {
        super(cause);
    }
}
