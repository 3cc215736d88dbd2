/*
 * Dependency-injection factory that builds an ImageEnhancer from its providers. get pulls the
 * executors and settings, wraps the loader and shadow-remover suppliers as optionals, and passes
 * everything through the static create.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executor;

public final class ImageEnhancerFactory implements Factory {
  private final DelegateProvider backgroundExecutorProvider;
  private final DelegateProvider configProvider;
  private final DelegateProvider executorProvider;
  private final DelegateProvider loaderProvider;
  private final DelegateProvider settingsProvider;
  private final DelegateProvider shadowRemoverProvider;

  public ImageEnhancerFactory(DelegateProvider backgroundExecutorProvider, DelegateProvider configProvider, DelegateProvider loaderProvider, DelegateProvider executorProvider, DelegateProvider settingsProvider, DelegateProvider shadowRemoverProvider) {
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.configProvider = configProvider;
    this.loaderProvider = loaderProvider;
    this.executorProvider = executorProvider;
    this.settingsProvider = settingsProvider;
    this.shadowRemoverProvider = shadowRemoverProvider;
  }

  /**
   * Only the executor, loader, executor, settings and shadow-remover arguments reach the
   * ImageEnhancer constructor.
   */
  public static ImageEnhancer create(ListeningExecutorService backgroundExecutor, BackgroundRemovalConstants backgroundRemoval, TrackerFactory trackerFactory, OptionalValue loader, BuilderFactory builderFactory, Executor executor, OcrEngine settings, OptionalValue shadowRemover) {
    return new ImageEnhancer(backgroundExecutor, loader, executor, settings, shadowRemover);
  }

  @Override
  public final ImageEnhancer get() {
    ListeningExecutorService backgroundExecutor = (ListeningExecutorService) this.backgroundExecutorProvider.get();
    BackgroundRemovalConstants backgroundRemoval = LightingModels.create();
    MatType config = (MatType) this.configProvider.get();
    // The loader and shadow-remover providers are cast to SessionSupplier, so any other provider
    // type fails here with ClassCastException.
    return create(backgroundExecutor, backgroundRemoval, EnhancerModule.provideDocExtractor(), ((SessionSupplier) this.loaderProvider).optional(), EnhancerModule.provideColorCorrection(), (Executor) this.executorProvider.get(), (OcrEngine) this.settingsProvider.get(), ((SessionSupplier) this.shadowRemoverProvider).optional());
  }
}
