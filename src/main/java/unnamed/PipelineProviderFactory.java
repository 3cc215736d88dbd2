/*
 * Builds a DocumentDetectorEngine for each get(). The engine's executor comes from the store of
 * the source provider's StackDetailAdapterFactory, and a null executor throws NullPointerException
 * before the engine is created.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.Objects;

public final class PipelineProviderFactory implements Factory {
  private final DelegateProvider sourceProvider;

  public PipelineProviderFactory(DelegateProvider sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final ImageProcessor get() {
    StackDetailAdapterFactory viewState3 = ((ResultProviderFactory) sourceProvider).get();
    ListeningExecutorService pipelineExecutor = (ListeningExecutorService) ((DelegateProvider) viewState3.store).get();
    Objects.requireNonNull(pipelineExecutor);

    return new DocumentDetectorEngine(pipelineExecutor);
  }
}
