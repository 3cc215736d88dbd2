/*
 * Exposes a SyncWorker to callers through a single accessor.
 */
package unnamed;

public interface SyncWorkerComponent {
  SyncWorker syncWorker();
}
