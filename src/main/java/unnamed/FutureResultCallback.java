package unnamed;

/** A FutureCallback whose start step is usually written as onResult or onCancelled. */
public interface FutureResultCallback<P, R> extends FutureCallback<P, R> {
}
