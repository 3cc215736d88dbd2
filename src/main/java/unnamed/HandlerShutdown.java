package unnamed;

import android.os.Handler;

/** Closing it quits the handler's looper once the messages already due have run. */
public final class HandlerShutdown implements NoThrowCloseable {
    public final Handler handler;
    public final ComponentHolder logger;

    public HandlerShutdown(Handler handler, ComponentHolder logger, byte[] unused, byte[] unused1, byte[] unused2) {
        this.handler = handler;
        this.logger = logger;
    }

    @Override
    public final void close() {
        handler.getLooper().quitSafely();
    }
}
