/*
 * Defers shutdown work. close posts a TaskRunnable carrying the logger, the session and the
 * closeable group to the handler, to run 2000 ms later on that handler's thread. close itself
 * returns at once and does no shutdown work.
 */
package unnamed;

import android.os.Handler;

public final class DelayedCloser implements NoThrowCloseable {
    public final Handler handler;
    public final ComponentHolder logger;
    public final SessionHandle session;
    public final CloseableGroup shutdownCallbacks;

    public DelayedCloser(Handler handler, ComponentHolder daggerComponentHolder,
                         SessionHandle cameraSession, CloseableGroup closeables, byte[] unused, byte[] unused1, byte[] unused2) {
        this.handler = handler;
        this.logger = daggerComponentHolder;
        this.session = cameraSession;
        this.shutdownCallbacks = closeables;
    }

    @Override
    public final void close() {
        Handler handler = this.handler;
        ComponentHolder daggerComponentHolder = this.logger;
        SessionHandle cameraSession = this.session;
        CloseableGroup handlerCloseables = this.shutdownCallbacks;
        // The delay is counted on the uptime clock that Handler uses, so time spent in deep sleep
        // does not count toward it.
        handler.postDelayed(new TaskRunnable(daggerComponentHolder, cameraSession, handlerCloseables, 11, null, null, null), 2000L);
    }
}
