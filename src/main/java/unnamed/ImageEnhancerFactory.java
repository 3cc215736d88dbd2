package unnamed;

import java.util.concurrent.Executor;

public final class ImageEnhancerFactory implements irt {
  private final jiu backgroundExecutorProvider;
  private final jiu configProvider;
  private final jiu executorProvider;
  private final jiu loaderProvider;
  private final jiu settingsProvider;
  private final jiu shadowRemoverProvider;

  public ImageEnhancerFactory(jiu backgroundExecutorProvider, jiu configProvider, jiu loaderProvider, jiu executorProvider, jiu settingsProvider, jiu shadowRemoverProvider) {
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.configProvider = configProvider;
    this.loaderProvider = loaderProvider;
    this.executorProvider = executorProvider;
    this.settingsProvider = settingsProvider;
    this.shadowRemoverProvider = shadowRemoverProvider;
  }

  public static ImageEnhancer create(icw backgroundExecutor, BackgroundRemovalConstants backgroundRemoval, TrackerFactory trackerFactory, hlc loader, BuilderFactory builderFactory, Executor executor, OcrEngine settings, hlc shadowRemover) {
    return new ImageEnhancer(backgroundExecutor, loader, executor, settings, shadowRemover);
  }

  @Override
  public final ImageEnhancer a() {
    icw backgroundExecutor = (icw) this.backgroundExecutorProvider.a();
    BackgroundRemovalConstants backgroundRemoval = SwitchSupplier.backgroundRemoval();
    MatType config = (MatType) this.configProvider.a();
    return create(backgroundExecutor, backgroundRemoval, ObjectSupplier.trackerFactory(), ((SessionSupplier) this.loaderProvider).optional(), ObjectSupplier.builderFactory(), (Executor) this.executorProvider.a(), (OcrEngine) this.settingsProvider.a(), ((SessionSupplier) this.shadowRemoverProvider).optional());
  }
}
