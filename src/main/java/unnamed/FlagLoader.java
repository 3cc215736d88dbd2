package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Loads the flags of one config package, by name. */
public interface FlagLoader {
    ListenableFuture load(String packageName);
}
