package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Loads the options an activity is started with for a request (AsyncTask2 kind 7). */
public interface ActivityOptionsProvider {
    ListenableFuture load(OptionsRequest request);
}
