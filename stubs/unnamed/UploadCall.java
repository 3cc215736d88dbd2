// Stand-in for the upload client's transfer handle (the resumable/multipart upload of a file to the app's server, not reachable in this build).
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * One upload under way: getFuture() ends with its result (an UploadResult: the server's answer or
 * an UploadException), and the progress listener is told how far it is, every interval ms on
 * executor.
 */
public interface UploadCall {
    void setProgressListener(ProgressForwarder listener, long interval, Executor executor);

    Future getFuture();
}
