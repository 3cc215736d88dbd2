/*
 * Creates a new AccountContentClient from the scheduler's listening executor and a Context on each
 * get(). The casts require the scheduler provider to return a ListeningExecutorService and the
 * context provider to be a ContextProvider.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import android.content.Context;

public final class OcrPipelineFactory implements Factory {
  private final DelegateProvider schedulerProvider;
  private final DelegateProvider contextProvider;

  public OcrPipelineFactory(DelegateProvider schedulerProvider, DelegateProvider contextProvider) {
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final AccountContentClient get() {
    ListeningExecutorService listeningExecutor = (ListeningExecutorService) schedulerProvider.get();
    Context context = ((ContextProvider) contextProvider).get();

    return new AccountContentClient(listeningExecutor, context);
  }
}
