package unnamed;

import android.content.Context;

public final class OcrPipelineFactory implements irt {
  private final DelegateProvider schedulerProvider;
  private final DelegateProvider contextProvider;

  public OcrPipelineFactory(DelegateProvider schedulerProvider, DelegateProvider contextProvider) {
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final AccountContentClient a() {
    ListeningExecutor listeningExecutor = (ListeningExecutor) schedulerProvider.get();
    Context context = ((ContextProvider2) contextProvider).get();

    return new AccountContentClient(listeningExecutor, context);
  }
}
