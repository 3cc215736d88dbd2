package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Starts a load on behalf of the framework (ExceptionMode.I_AM_THE_FRAMEWORK) and gives its result. */
public interface FrameworkLauncher {
    ListenableFuture launch(ExceptionMode mode);
}
