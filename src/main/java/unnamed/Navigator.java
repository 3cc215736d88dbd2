package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** The backup review screen's way back to the uploads: asks for the pending uploads to be retried. */
public interface Navigator {
    ListenableFuture retryUpload();
}
