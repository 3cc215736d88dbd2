/*
 * Builds a new FrameBufferOutputAdapter on each get() by resolving every dependency from its
 * provider. pipelineProvider is handed over unresolved, so the adapter calls get() on it for each
 * detection and gets a processor per call. The enabled flag comes from a static ObjectSupplier
 * device check.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import android.view.Display;

import java.util.concurrent.Executor;

public final class FrameBufferOutputAdapterFactory implements Factory {
  private final DelegateProvider resolverProvider;
  private final DelegateProvider schedulerProvider;
  private final DelegateProvider metricsProvider;
  private final DelegateProvider pipelineProvider;
  private final DelegateProvider displayProvider;
  private final DelegateProvider pipelineFactoryProvider;
  private final DelegateProvider listenerProvider;
  private final DelegateProvider executorProvider;
  private final DelegateProvider bitmapConverterProvider;
  private final DelegateProvider frameProcessorProvider;

  @Override
  public final Object get() {
    // Providers are resolved again on every call, and the casts fix their concrete types, so a
    // provider of another class fails with ClassCastException.
    ConfigHolder configHolder = ((ResolverSource) resolverProvider).get();
    ListeningExecutorService executor = (ListeningExecutorService) schedulerProvider.get();
    CameraDevice2 metricsLogger = (CameraDevice2) metricsProvider.get();
    // Kept as a provider because the adapter needs a new DocumentResultProcessor for each
    // detectFrame or detectUri call.
    DelegateProvider pipelineProvider = this.pipelineProvider;
    Display display = (Display) displayProvider.get();
    ImageProcessor pipelineHolder = ((PipelineProviderFactory) pipelineFactoryProvider).get();
    FrameCallbackHandler listener = (FrameCallbackHandler) listenerProvider.get();
    Executor backgroundExecutor = (Executor) executorProvider.get();
    PageImageManager bitmapConverter = ((PageImageManagerFactory) bitmapConverterProvider).get();
    ContentUriOpener frameProcessor = ((ContentUriOpenerProvider) frameProcessorProvider).get();
    boolean enabled = ObjectSupplier.isOnePlus();
    // The trailing null fills the constructor's byte[] parameter, which the constructor does not
    // store.
    return new FrameBufferOutputAdapter(configHolder, executor, metricsLogger, pipelineProvider, display, pipelineHolder, backgroundExecutor, bitmapConverter, frameProcessor, enabled, null);
  }

  public FrameBufferOutputAdapterFactory(DelegateProvider resolverProvider, DelegateProvider schedulerProvider, DelegateProvider metricsProvider, DelegateProvider pipelineProvider, DelegateProvider displayProvider, DelegateProvider pipelineFactoryProvider, DelegateProvider listenerProvider, DelegateProvider executorProvider, DelegateProvider bitmapConverterProvider, DelegateProvider enableFrameOutputProvider) {
    this.resolverProvider = resolverProvider;
    this.schedulerProvider = schedulerProvider;
    this.metricsProvider = metricsProvider;
    this.pipelineProvider = pipelineProvider;
    this.displayProvider = displayProvider;
    this.pipelineFactoryProvider = pipelineFactoryProvider;
    this.listenerProvider = listenerProvider;
    this.executorProvider = executorProvider;
    this.bitmapConverterProvider = bitmapConverterProvider;
    // The last constructor argument supplies the ContentUriOpener that becomes the adapter's
    // frameProcessor.
    this.frameProcessorProvider = enableFrameOutputProvider;
  }
}
