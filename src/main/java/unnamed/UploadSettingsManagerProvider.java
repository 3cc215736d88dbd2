/*
 * Injection factory that builds a FlagManager from a context, an executor and an UploadScheduler.
 * get() casts its providers to ContextProvider and UploadSchedulerProvider, so those exact classes
 * must be wired in. Each call builds a new UploadScheduler through UploadSchedulerProvider.get().
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class UploadSettingsManagerProvider implements Factory {
  private final DelegateProvider context;
  private final DelegateProvider executor;
  private final DelegateProvider scheduler;

  public UploadSettingsManagerProvider(DelegateProvider contextProvider,
                                       DelegateProvider executorProvider,
                                       DelegateProvider uploadSchedulerProvider) {
    this.context = contextProvider;
    this.executor = executorProvider;
    this.scheduler = uploadSchedulerProvider;
  }

  @Override
  public final FlagManager get() {
    Context context = ((ContextProvider) this.context).get();
    Executor executor = (Executor) this.executor.get();
    UploadScheduler uploadScheduler = ((UploadSchedulerProvider) scheduler).get();
    return new FlagManager(context, executor, uploadScheduler);
  }
}
