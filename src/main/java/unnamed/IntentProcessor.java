package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Handles an intent request; the future completes when it is processed. */
public interface IntentProcessor {
    ListenableFuture process(IntentRequest request);
}
