package unnamed;

/**
 * Prepares a runnable to be run later on another turn of the main thread: the returned runnable
 * carries what the caller's context needs (e.g. its trace) to where it runs.
 */
public interface Executor2 {
  Runnable wrap(Runnable runnable);
}
