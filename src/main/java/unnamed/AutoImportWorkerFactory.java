/*
 * Supplies AutoImportWorker instances through a single accessor method, getWorker.
 */
package unnamed;

public interface AutoImportWorkerFactory {
    AutoImportWorker getWorker();
}
