package unnamed;

/** A worker (see WorkerFactory) that its component makes and starts for each run. */
public interface StartableWorker extends WorkerFactory {
}
