package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * One check run on an account before it is used (DispatchingAsyncFunction kind 10 runs each
 * through AsyncTask2 kind 6). The future carries the check's verdict.
 */
public interface AccountWork {
    ListenableFuture process(AccountProcessor account);
}
