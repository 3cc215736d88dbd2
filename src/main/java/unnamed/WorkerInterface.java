package unnamed;

/** A worker (see WorkerFactory). */
public interface WorkerInterface extends WorkerFactory {
}
