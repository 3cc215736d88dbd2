package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Loads a config package's flags from where they are stored; the future gives them. */
public interface ConfigLoader {
    ListenableFuture load();
}
