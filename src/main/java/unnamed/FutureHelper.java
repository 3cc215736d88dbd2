package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * The executor decoration used when the error-propagation flag is off (SwitchingProvider kinds
 * 5-7): tasks run as they are, and an Error a task throws stays in its future. With the flag on,
 * FrameCallbackHandler.decorate rethrows such Errors instead.
 */
public final class FutureHelper {
    private FutureHelper() {
    }

    public static ListeningScheduledExecutorService decorate(ListeningScheduledExecutorService executor) {
        return executor;
    }
}
