/*
 * Supplies an OutstandingUploadsNotificationWorker on request.
 */
package unnamed;

public interface OutstandingUploadsWorkerFactory {
  OutstandingUploadsNotificationWorker createWorker();
}
