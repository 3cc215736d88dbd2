package unnamed;

import android.content.Intent;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Gives the intents that start the account activities (sign-in, account selection). Each launcher
 * overrides the calls it supports; the others fail or pass the intent through.
 */
public interface ActivityLauncher {
  /** The intent that starts sign-in. */
  default ListenableFuture startSignIn(ActivityOptions options) {
    return Futures.immediateFailedFuture(
        new UnsupportedOperationException(getClass().getName() + " does not start sign-in"));
  }

  /** The intent to start for the given one (by default, the same intent). */
  default ListenableFuture startIntent(Intent intent) {
    return Futures.immediateFuture(intent);
  }
}
