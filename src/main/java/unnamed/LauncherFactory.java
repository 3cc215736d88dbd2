package unnamed;

import android.content.Intent;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Makes the intent that starts an account activity for a request, and reads the activity's
 * result. Each launcher overrides the calls it supports; the others fail or pass the intent
 * through.
 */
public interface LauncherFactory {
  /** The intent that starts the activity for the request. */
  default ListenableFuture launch(LaunchRequest request) {
    return Futures.immediateFailedFuture(
        new UnsupportedOperationException(getClass().getName() + " does not launch requests"));
  }

  /** The outcome of the activity, from its result intent (by default, the intent itself). */
  default ListenableFuture handleResult(Intent intent) {
    return Futures.immediateFuture(intent);
  }
}
