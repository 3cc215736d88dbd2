// Stand-in for the camera library's session processor (the frame server's per-session processing of frames); here it only owns the session's processing thread.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The processing of one capture session's frames, on its own thread (executor). CaptureSession
 * registers it to be closed with the session; close stops the thread.
 */
public final class SessionProcessor implements NoThrowCloseable {
    public final ExecutorService executor;

    public SessionProcessor(SessionProcessorParams params, Object logger, byte[] unused1, byte[] unused2,
            byte[] unused3) {
        String name = params != null && params.threadName != null ? params.threadName : "SessionProcessor";
        this.executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void close() {
        executor.shutdownNow();
    }
}
