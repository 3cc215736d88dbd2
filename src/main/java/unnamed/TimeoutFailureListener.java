/*
 * Logs a warning with the description when the watched operation fails with TimeoutException while
 * the tracked future is still not done; success and other failures are ignored.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeoutException;

final class TimeoutFailureListener implements FutureCallback {
   final ListenableFuture future;
   final String description;

   public TimeoutFailureListener(ListenableFuture future, String description) {
      this.future = future;
      this.description = description;
   }

   @Override
   public final void onSuccess(Object result) {
   }

   @Override
   public final void onFailure(Throwable error) {
      // The isDone check skips the warning if the tracked future has already finished, so only
      // still-pending work is reported.
      if (error instanceof TimeoutException && !this.future.isDone()) {
         ((LogBuilder)((LogBuilder)((LogBuilder)AndroidFutures.logger.atWarning()).withCause(error)).withSourceLocation("com/google/apps/tiktok/concurrent/AndroidFutures$1", "onFailure", 184, "AndroidFutures.java")).log("exceeded timeout: %s", this.description);
      }

   }
}
