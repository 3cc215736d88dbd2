package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class UploadSettingsManagerProvider implements irt {
  private final jiu context;
  private final jiu executor;
  private final jiu scheduler;

  public UploadSettingsManagerProvider(jiu contextProvider,
                                       jiu executorProvider,
                                       jiu uploadSchedulerProvider) {
    this.context = contextProvider;
    this.executor = executorProvider;
    this.scheduler = uploadSchedulerProvider;
  }

  @Override
  public final FlagManager a() {
    Context context = ((irl) this.context).a();
    Executor executor = (Executor) this.executor.a();
    UploadScheduler uploadScheduler = ((UploadSchedulerProvider) scheduler).a();
    return new FlagManager(context, executor, uploadScheduler);
  }
}
