package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.work.WorkerParameters;

public final class ScheduledWorkerFactory implements WorkerDelegate {
   private final WorkScheduler provider;

   @Override
   public final ListenableFuture createWorker(WorkerParameters parameters) {
      return Futures.transform(this.provider.startWork(), SwitchFunction.RESULT_MAPPER, DirectExecutor.INSTANCE);
   }

   public ScheduledWorkerFactory(WorkScheduler provider) {
      this.provider = provider;
   }
}
