package unnamed;

/** The configuration a task runner is built with (see SyncFutureProvider, AsyncFutureProvider). */
public interface TaskConfig {
}
