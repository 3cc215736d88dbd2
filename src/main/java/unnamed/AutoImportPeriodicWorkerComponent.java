/*
 * Component entry point that hands out the AutoImportPeriodicWorker instance.
 */
package unnamed;

public interface AutoImportPeriodicWorkerComponent {
  AutoImportPeriodicWorker getWorker2();
}
