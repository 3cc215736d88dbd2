package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Loads the pages a rename or tag change is applied to. */
public interface PageRepository {
    ListenableFuture loadPages();
}
