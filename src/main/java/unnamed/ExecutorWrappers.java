package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Wraps the camera's scheduler (ServiceFactory kind 14): decorate gives the listening form of a
 * scheduled executor, whose tasks' errors are rethrown on the worker thread
 * (FrameCallbackHandler.decorate).
 */
public final class ExecutorWrappers {
    private ExecutorWrappers() {}

    public static ListeningScheduledExecutorService decorate(ScheduledExecutorService executor) {
        return FrameCallbackHandler.decorate(MoreExecutors.listeningDecorator(executor));
    }
}
