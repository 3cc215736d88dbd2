/*
 * WorkerDelegate that ignores the WorkerParameters and returns the future from the registry's
 * startWork, mapped through SwitchFunction.FUNCTION_3. The direct executor runs that mapping on
 * the thread that completes the future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.work.WorkerParameters;

public final class ScheduledWorkerFactory implements WorkerDelegate {
   private final SyncRegistry provider;

   @Override
   public final ListenableFuture createWorker(WorkerParameters parameters) {
      return Futures.transform(this.provider.startWork(), SwitchFunction.FUNCTION_3, DirectExecutor.INSTANCE);
   }

   public ScheduledWorkerFactory(SyncRegistry provider) {
      this.provider = provider;
   }
}
