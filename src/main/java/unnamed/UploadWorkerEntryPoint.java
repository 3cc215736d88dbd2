/*
 * Component interface through which the upload worker is fetched from an account-scoped component
 * of the Context.
 */
package unnamed;

public interface UploadWorkerEntryPoint {
    UploadWorkerStub getUploadWorker();
}
