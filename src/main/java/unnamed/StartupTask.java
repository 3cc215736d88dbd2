package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Work done once when the app starts; the future completes when it is done. */
public interface StartupTask {
    ListenableFuture start();
}
